/*
 * Registers four high-importance notification channels at app startup through AndroidX App
 * Startup, then reads the Play install referrer. create hands off to initialize, which creates the
 * channels one after another and then opens an asynchronous referrer connection. When the
 * connection succeeds, the listener reads the referrer. If the referrer's utm_source holds a magic
 * login link, that link is saved to the Koin-provided database. The two named failure codes are
 * logged and reported as an analytics event. create returns true as soon as the connection has
 * been started, before any referrer has been read.
 */
package com.solnolix.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.database.CoreDatabase

import org.koin.core.component.KoinComponent

class NotificationInitializer : Initializer<Boolean>, KoinComponent {
    /**
     * Resolved from Koin on first use, which happens only inside the referrer callback. With the
     * NONE mode, that first access is not synchronized.
     */
    private val database: CoreDatabase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private fun createNotificationChannelUnluClass(ctx: Context) {
        val notificationManager =
            NotificationManagerCompat.from(ctx)
        // Notification channels exist only from API 26. On older devices this method creates
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "unluclass_notif", "Orbitclass Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Android accepts a repeat call with an existing channel id, so running this on every
            // app start does not fail.
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotificationChannelUnluShoutout(ctx: Context) {
        val notificationManager =
            NotificationManagerCompat.from(ctx)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "unlushoutout_notif",
                "OrbitShoutout Notification",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun createNotificationChannelPromotional(ctx: Context) {
        val notificationManager =
            NotificationManagerCompat.from(ctx)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "unlupromo_notif",
                "Promotional Notification",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun createNotificationChannelUnluCommunity(ctx: Context) {
        val notificationManager =
            NotificationManagerCompat.from(ctx)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "unlu_community_notif",
                "Orbit Community Notification",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Channel creation runs first and synchronously. Tracking only starts the connection, so this
     * always returns true.
     */
    private fun initialize(ctx: Context): Boolean {
        createNotificationChannelUnluClass(ctx)
        createNotificationChannelUnluShoutout(ctx)
        createNotificationChannelPromotional(ctx)
        createNotificationChannelUnluCommunity(ctx)
        initTracking(ctx)
        return true
    }

    private fun obtainReferrerDetails(referrerClient: InstallReferrerClient) {
        val response: ReferrerDetails? = referrerClient.installReferrer
        val referrerUrl = response?.installReferrer
        // The referrer is a query string; parse it under a dummy base so its parameters can be read
        val referrerUri = Uri.parse("https://a.com/?${referrerUrl}")

        // An example of a matching value:
        // utm_source=https%3A%2F%2Forbit.example%2Flogin%2Fmagic%2Fabc%2Fdef decodes to a link
        // with path segments [login, magic, abc, def]. That is four segments, starting with login
        // and magic, so the link is stored. If the referrer is null, the query becomes "null",
        // which has no utm_source, so nothing is stored.
        if ("utm_source" in referrerUri.queryParameterNames) {
            referrerUri.getQueryParameter("utm_source")?.takeIf { it.isNotEmpty() }
                ?.let { deepLink ->
                    val uri =
                        Uri.parse(deepLink)
                    // Only magic login links are stored for later use
                    if (uri?.host == "orbit.example" && uri.pathSegments.size == 4 && uri.pathSegments.getOrNull(
                            0
                        ) == "login" && uri.pathSegments.getOrNull(
                            1
                        ) == "magic"
                    ) {
                        database.putString("referrer_link", deepLink)
                    }
                    referrerClient.endConnection()
                }
        }
    }

    private fun initTracking(ctx: Context) {
        val referrerClient = InstallReferrerClient.newBuilder(ctx).build()
        referrerClient.startConnection(object :
            InstallReferrerStateListener {

            // Response codes other than these three match no branch, but the connection is still
            // ended below.
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Reading the referrer can throw. The exception is recorded to Crashlytics
                        // rather than propagating out of the callback.
                        try {
                            obtainReferrerDetails(referrerClient)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.d("Mango", "API not available on the current Play Store app.")
                        // If the analytics instance is null, only the log line is written.
                        UnloApplication.clevertapDefaultInstance?.pushEvent(
                            "installRefererError",
                            mapOf("reason" to "API not available on the current Play Store app.")
                        )
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.d("Mango", "Connection couldn't be established")
                        UnloApplication.clevertapDefaultInstance?.pushEvent(
                            "installRefererError",
                            mapOf("reason" to "Connection couldn't be established.")
                        )
                    }
                }
                // Runs after every response code, so each setup result closes the client.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Reconnects with this same listener, so onInstallReferrerSetupFinished runs again
                // once the service is back.
                referrerClient.startConnection(this)
            }
        })
    }

    /**
     * App Startup calls this during application start.
     */
    override fun create(context: Context): Boolean {
        return initialize(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // Makes KoinInitializer run first, so getKoin() can resolve the database when the referrer
        // callback uses it.
        return mutableListOf(KoinInitializer::class.java)
    }
}
