package com.solnolix.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.u1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.sdk.database.CoreDatabase
import d4.i0_2
import d4.q
import d4.t_2
import d4.z_2
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import of.a_2
import of.c_2
import org.json.JSONException
import org.json.JSONObject
import w4.l_2

class Analytics(
    val context: Context,
    val database: CoreDatabase,
) {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var appEventsLogger: l_2
    private lateinit var clevertapDefaultInstance: q

    // 1 disables event logging, 2 enables it only while an access token is stored
    private fun getEventLogState(): Boolean {
        // An unset key reads as 3, which falls to the else branch, so event logging is on by
        // default and for any value other than 1 or 2.
        val eventLog = database.getInt("event_type", 3)
        return when (eventLog) {
            1 -> false
            2 -> !database.getAccessToken().isNullOrEmpty()
            else -> true
        }
    }

    /**
     * Order matters: initCleverTap reads the lateinit clevertapDefaultInstance, which throws if it
     * has not been assigned first.
     */
    init {
        initializeFromActivity()
        initCleverTap()
    }

    private fun initializeFromActivity() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        appEventsLogger = l_2(context)
        // Construction throws a NullPointerException when no default CleverTap instance is
        // available.
        clevertapDefaultInstance = q.g(context, null)!!
    }

    private fun logBranchEvent(
        action: String,
        location: String,
        event: a_2 = a_2.VIEW_ITEM,
    ) {
        val ref = c_2(event)
        try {
            ref.e.put(action, location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ref.a(context)
    }

    fun log(
        eventName: String = FirebaseAnalytics.Event.SELECT_CONTENT,
        bundle: Bundle = Bundle(),
        function: Bundle.() -> Unit = {},
    ) {
        try {
            // The lambda runs first, so the keys it adds are part of the bundle sent to Firebase.
            bundle.function()
            val measurement = firebaseAnalytics.a
            measurement.b(u1_2(measurement, null, eventName, bundle, false))
            val json = JSONObject()
            val keys = bundle.keySet()
            if (keys != null) {
                for (key in keys) {
                    try {
                        json.put(key, JSONObject.wrap(bundle.get(key)))
                    } catch (e: JSONException) {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Intentionally does nothing
    fun log(eventName: String, bundle: Map<String, Any>) {
    }

    fun logAnalyticsData(
        eventName: String = FirebaseAnalytics.Event.SELECT_CONTENT,
        eventActions: Map<String, Any> = mapOf(),
        bundle: Bundle = Bundle(),
        function: Bundle.() -> Unit = {},
    ) {
        // This runs before the lambda is applied, so keys added by function are absent here. With
        // both flags false it always takes the plain-event branch, and being outside the try, its
        // exceptions reach the caller.
        logFacebookEvent(eventName, bundle, null, null, false, false)
        try {
            log(eventName, bundle, function)
            when {
                // A non-empty eventActions map is sent as event properties; otherwise only the
                // name is pushed.
                getEventLogState() && eventActions.isNotEmpty() -> pushCleverTapEvent(
                    eventName,
                    eventActions
                )

                getEventLogState() -> pushCleverTapEvent(eventName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logAnalyticsData(
        eventName: String = FirebaseAnalytics.Event.SELECT_CONTENT,
        bundle: Bundle,
    ) {
        try {
            // A Bundle argument resolves to the Bundle overload with the default no-op lambda, not
            // the Map overload.
            log(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logAnalyticsData(action: String, location: String, screen: String) {
        try {
            log(action, location, screen)
            logBranchEvent(action, location)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(
        action: String,
        location: String,
        screen: String,
        bundle: Bundle = Bundle(),
        function: Bundle.() -> Unit = {},
    ) {
        // For example, ("tap", "home", "feed") logs the event name "tap_home_feed".
        log("${action}_${location}_$screen", bundle, function)
    }

    fun logBranchEvent(action: String, location: String, event: String) {
        val ref = c_2(event)
        try {
            ref.e.put(action, location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ref.a(context)
    }

    fun logBranchEvents(action: String, location: String, event: a_2) {
        val ref = c_2(event)
        try {
            ref.e.put(action, location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ref.a(context)
    }

    fun logFacebookEvent(
        eventName: String = FirebaseAnalytics.Event.SELECT_CONTENT,
        bundle: Bundle?,
        purchaseAmount: String?,
        currency: Currency?,
        isPurchaseEvent: Boolean?,
        isIntialCheckOut: Boolean,
    ) {
        if (isIntialCheckOut && purchaseAmount != null) {
            val amount = purchaseAmount.toDouble()
            val loggerImpl = appEventsLogger.a
            if (!m5.a_2.b(loggerImpl)) {
                try {
                    loggerImpl.d(eventName, amount, bundle, false, c5.a_2.a())
                } catch (e: Throwable) {
                    m5.a_2.a(loggerImpl, e)
                }
            }
        } else if (isPurchaseEvent == true && purchaseAmount != null) {
            // valueOf goes through Double.toString, so "19.99" becomes exactly 19.99 rather than
            // its binary expansion.
            val decimal = BigDecimal.valueOf(purchaseAmount.toDouble())
            val loggerImpl = appEventsLogger.a
            if (!m5.a_2.b(loggerImpl)) {
                try {
                    if (!m5.a_2.b(loggerImpl)) {
                        try {
                            if (c5.g_2.a()) {
                                Log.w(
                                    "w4.o",
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                                )
                            }
                            loggerImpl.g(decimal, currency, null, false)
                        } catch (e: Throwable) {
                            m5.a_2.a(loggerImpl, e)
                        }
                    }
                } catch (e: Throwable) {
                    m5.a_2.a(loggerImpl, e)
                }
            }
        } else {
            // bundle may be null on this path.
            appEventsLogger.a.c(bundle, eventName)
        }
    }

    fun pushCleverTapEvent(eventName: String, eventActions: Map<String, Any>) {
        clevertapDefaultInstance.b.d.j(eventName, eventActions)
    }

    fun pushCleverTapEvent(eventName: String) {
        clevertapDefaultInstance.m(eventName)
    }

    fun pushCleverTapError(eventName: String, errorCode: Int) {
        clevertapDefaultInstance.b.d.j("Error Occurred", HashMap<String, Any>().apply {
            put("Error Message", eventName)
            put("Error Code", errorCode)
            // Falls back to "Unknown" both when no class name is available and when the lookup
            // throws.
            put("Location", try {
                z_2.j()?.localClassName ?: "Unknown"
            } catch (e: Throwable) {
                "Unknown"
            })
        })
    }

    fun initCleverTap(
        isUserLogin: Boolean = false,
    ) {
        // Without an access token nothing below runs: no notification channel, no profile push and
        // no push token registration.
        if (database.getAccessToken().isEmpty()) {
            return
        }

        // Create the notification channel on the default CleverTap instance, or the first one available
        if (Build.VERSION.SDK_INT >= 26) {
            var instance = q.g(context, null)
            if (instance == null) {
                val instances = q.e
                if (instances != null && instances.isNotEmpty()) {
                    // Takes the first non-null instance in the map's iteration order.
                    val iterator = q.e.keys.iterator()
                    while (iterator.hasNext()) {
                        instance = q.e[iterator.next()]
                        if (instance != null) {
                            break
                        }
                    }
                }
            }
            if (instance == null) {
                i0_2.h("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel")
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        t4.a_2.a(instance.b.a).b().b("createNotificationChannel", t_2(context, instance))
                    }
                } catch (e: Throwable) {
                    instance.f()
                    i0_2.n(instance.e(), "Failure creating Notification Channel", e)
                }
            }
        }

        // Every value has a placeholder, so none is null. Several keys carry the same value under
        // two names.
        val map = HashMap<String, Any>().apply {
            put("Name", database.getName() ?: "Name Not Found")
            put("Email", database.getEmail() ?: "Email Not Found")
            put("CEmail", database.getEmail() ?: "Email Not Found")
            put("Phone Number", database.getPhoneNumber() ?: "Phone Number Not Found")
            put("User ID", database.getUserId() ?: "UserId Not Found")
            put("Profile Image", database.getProfileImage() ?: "Profile Image Not Found")
            put("Phone", database.getPhoneNumber() ?: "Phone Number Not Found")
            put("Identity", database.getUserId() ?: "UserId Not Found")
            put("Photo", database.getProfileImage() ?: "Profile Image Not Found")
            put("UserName", database.getUsername() ?: "Username Not Found")
            put("Category", database.getUserCategory() ?: "")
            put("Type", database.getString("label", "") ?: "")
        }

        if (isUserLogin) {
            val loginController = clevertapDefaultInstance.b.i
            if (loginController.f.k) {
                i0_2.f("CLEVERTAP_USE_CUSTOM_ID has been specified in the AndroidManifest.xml Please call onUserlogin() and pass a custom CleverTap ID")
            }
            try {
                val deviceId = loginController.k.i()
                // With no device ID the whole login step is skipped, but the push token below is
                // still registered.
                if (deviceId != null) run login@{
                    val loginInfo = n4.g_2(loginController.g, loginController.f, loginController.k)
                    val identityValidator = ob.d_2.z(
                        loginController.g,
                        loginController.f,
                        loginController.k,
                        loginController.o
                    )
                    // Look up a cached GUID for the first identifier that has one
                    var haveIdentifier = false
                    // HashMap order is unspecified, so which identifier is tried first is not
                    // fixed. After the loop, loginController.a holds the last lookup result and is
                    // null if none matched.
                    for (key in map.keys) {
                        val value = map[key]
                        if (!identityValidator.a(key)) {
                            continue
                        }
                        try {
                            val identifier = value?.toString()
                            // Empty values such as a blank Category are skipped. Placeholder
                            // strings like "Email Not Found" are non-empty and still count as
                            // identifiers.
                            if (identifier != null && identifier.length > 0) {
                                haveIdentifier = true
                                val guid = loginInfo.d(key, identifier)
                                loginController.a = guid
                                if (guid != null) {
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            // skip identifiers that cannot be resolved
                        }
                    }

                    if (!loginController.k.m()) {
                        var anonymousDevice = true
                        if (haveIdentifier) {
                            if (loginInfo.b().length() > 0) {
                                anonymousDevice = false
                            }
                            loginInfo.a.d("ON_USER_LOGIN", "isAnonymousDevice:[$anonymousDevice]")
                        }
                        // With no identifier, or an anonymous device, the map is merged into the
                        // current profile instead of resetting it.
                        if (!haveIdentifier || anonymousDevice) {
                            loginController.f.c()
                            i0_2.d(
                                loginController.f.a,
                                "onUserLogin: no identifier provided or device is anonymous, pushing on current user profile"
                            )
                            loginController.b.o(map)
                            return@login
                        }
                    }

                    val cachedGuid = loginController.a
                    // A cached GUID equal to the device ID means the same user, so the profile is
                    // updated in place.
                    if (cachedGuid != null && cachedGuid == deviceId) {
                        loginController.f.c()
                        i0_2.d(
                            loginController.f.a,
                            "onUserLogin: $map maps to current device id $deviceId pushing on current profile"
                        )
                        loginController.b.o(map)
                        return@login
                    }

                    val profile = map.toString()
                    // A login with an identical profile string already in progress is dropped
                    // rather than queued twice.
                    if (loginController.d(profile)) {
                        loginController.f.c()
                        i0_2.d(loginController.f.a, "Already processing onUserLogin for $profile")
                        return@login
                    }
                    synchronized(n4.f_2.q) {
                        loginController.p = profile
                    }
                    loginController.f.c()
                    i0_2.m(
                        loginController.f.a,
                        "onUserLogin: queuing reset profile for $profile with Cached GUID ${loginController.a ?: "NULL"}"
                    )
                    // The GUID is captured now because the reset task runs later on the queue.
                    val guidToReset = loginController.a
                    t4.a_2.a(loginController.f).b()
                        .b("resetProfile", n4.e_2(loginController, map, guidToReset, null))
                }
            } catch (e: Throwable) {
                // Failures are only logged, and execution continues to the token registration.
                loginController.f.c()
                i0_2.n(loginController.f.a, "onUserLogin failed", e)
            }
        } else {
            clevertapDefaultInstance.b.d.o(map)
        }

        // The FCM token is registered on every call that has an access token, whether or not this
        // is a login.
        clevertapDefaultInstance.b.k.h(q4.f_2.a_2.FCM, database.getCurrentGCMID())
    }
}
