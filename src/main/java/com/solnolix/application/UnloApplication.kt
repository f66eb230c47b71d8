/*
 * Bootstraps the process and mirrors remote configuration into local storage. onCreate registers
 * CleverTap lifecycle tracking, publishes the instance through the companion and runs three
 * AndroidX Startup initializers in order. initFirebaseRemoteConfig loads bundled defaults from an
 * XML resource into Remote Config, stores default settings, fetches and activates remote values,
 * then passes the config to fetchRemoteConfig. fetchRemoteConfig copies a fixed set of keys into
 * the injected CoreDatabase before calling the caller's listener, which is also called on the
 * failure path. The companion holds process-wide state: the instance, a network flag, a lazily
 * created CleverTap instance and a country code.
 */
package com.solnolix.application

import androidx.lifecycle.MutableLiveData

import com.network.sdk.database.CoreDatabase
import com.gallalin.loginsdk.Constants
import com.solnolix.R
import com.solnolix.login.LoginActivity

import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

import com.google.firebase.FirebaseApp
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import android.app.Application
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import androidx.startup.AppInitializer

import android.util.Log

import java.io.IOException
import java.util.concurrent.Callable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class UnloApplication : Application(), KoinComponent {
    /**
     * Stays null until fetchRemoteConfig first runs, which only happens after a fetch-and-activate
     * chain succeeds.
     */
    var firebaseRemote: FirebaseRemoteConfig? = null

    /**
     * Koin's inject() is lazy, so the database is resolved on first use inside fetchRemoteConfig
     * rather than at construction.
     */
    private val database: CoreDatabase by inject()

    /**
     * Copies activated values, or bundled defaults where nothing was fetched, into the database
     * under the same key names, then calls the listener. Runs inside a Task completion callback,
     * which has no executor here and therefore runs on the main thread.
     */
    fun fetchRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig, listener: () -> Unit) {
        firebaseRemote = firebaseRemoteConfig
        database.putString("explore_now_text", firebaseRemoteConfig.getString("explore_now_text"))
        database.putString("buy_now_text", firebaseRemoteConfig.getString("buy_now_text"))
        database.putString("login_header", firebaseRemoteConfig.getString("login_header"))
        database.putString("login_sub_header", firebaseRemoteConfig.getString("login_sub_header"))
        database.putString("signin_text", firebaseRemoteConfig.getString("signin_text"))
        database.putString("signup_text", firebaseRemoteConfig.getString("signup_text"))
        database.putString("login_btn_text", firebaseRemoteConfig.getString("login_btn_text"))
        database.putString("sign_in_toast", firebaseRemoteConfig.getString("sign_in_toast"))
        database.putString("share_app_header", firebaseRemoteConfig.getString("share_app_header"))
        database.putString("in_app_update_type", firebaseRemoteConfig.getString("in_app_update_type"))
        database.putString("please_set_pass", firebaseRemoteConfig.getString("please_set_pass"))
        database.putString("set_password_info_1", firebaseRemoteConfig.getString("set_password_info_1"))
        database.putString("set_password_info_2", firebaseRemoteConfig.getString("set_password_info_2"))
        database.putString("new_password_hint", firebaseRemoteConfig.getString("new_password_hint"))
        database.putString("confirm_password_hint", firebaseRemoteConfig.getString("confirm_password_hint"))
        database.putString("submit_btn_text", firebaseRemoteConfig.getString("submit_btn_text"))
        database.putString("explore_now_text", firebaseRemoteConfig.getString("explore_now_text"))
        database.putString("buy_now_text", firebaseRemoteConfig.getString("buy_now_text"))
        database.putBoolean("shoutout_invisible", firebaseRemoteConfig.getBoolean("shoutout_invisible"))
        database.putBoolean("show_mute_icon", firebaseRemoteConfig.getBoolean("show_mute_icon"))
        database.putBoolean("show_bottom_banner", firebaseRemoteConfig.getBoolean("show_bottom_banner"))
        database.putString("banner_cta_button_text", firebaseRemoteConfig.getString("banner_cta_button_text"))
        database.putString("banner_top_text", firebaseRemoteConfig.getString("banner_top_text"))
        database.putString("banner_bottom_text", firebaseRemoteConfig.getString("banner_bottom_text"))
        database.putBoolean("allow_community_email_verification", firebaseRemoteConfig.getBoolean("allow_community_email_verification"))
        database.putBoolean("community_direct_login", firebaseRemoteConfig.getBoolean("community_direct_login"))
        database.putBoolean("home_login", firebaseRemoteConfig.getBoolean("home_login"))
        database.putBoolean("horizontal_scroll", firebaseRemoteConfig.getBoolean("horizontal_scroll"))
        // getLong is narrowed with toInt, which keeps the low 32 bits: 3 stays 3, but 4294967297
        // would become 1.
        database.putInt("show_coach_mark_session_factor", firebaseRemoteConfig.getLong("show_coach_mark_session_factor").toInt())
        database.putString("join_community_cta_text", firebaseRemoteConfig.getString("join_community_cta_text"))
        database.putString("exit_dialogue_header", firebaseRemoteConfig.getString("exit_dialogue_header"))
        database.putString("exit_dialogue_description", firebaseRemoteConfig.getString("exit_dialogue_description"))
        database.putString("payment_done_txt", firebaseRemoteConfig.getString("payment_done_txt"))
        database.putString("file_download_tc_content", firebaseRemoteConfig.getString("file_download_tc_content"))
        database.putString("file_download_tc_sub_title", firebaseRemoteConfig.getString("file_download_tc_sub_title"))
        database.putString("file_download_tc_title", firebaseRemoteConfig.getString("file_download_tc_title"))
        database.putInt("event_type", firebaseRemoteConfig.getLong("event_type").toInt())
        // Called only after every put above has been issued, so listeners can read the copied keys
        // straight away.
        listener()
    }

    /**
     * The withContext block returns once the task callbacks are registered, not when the fetch
     * ends, so completion is signalled only through the listener.
     */
    suspend fun initFirebaseRemoteConfig(listener: () -> Unit) {
        withContext(Dispatchers.Default) {
            FirebaseApp.initializeApp(this@UnloApplication)
            // Remote Config is taken from the default FirebaseApp, which is why initializeApp must
            // run first.
            val firebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
            // Built from a fresh Builder, so every setting, including the minimum fetch interval,
            // keeps its builder default.
            val configSettings = FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings.Builder())

            // Read the bundled defaults: <entry><key>…</key><value>…</value></entry>
            val context = firebaseRemoteConfig.context
            // Lives outside the try so entries parsed before an exception are still used as
            // defaults.
            val defaults = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    val xml = resources.getXml(R.xml.remote_config_defaults)
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Remembers the innermost open tag so the following TEXT event knows
                            // whether it is a key or a value.
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // Only the closing entry tag commits a pair, e.g.
                            // <entry><key>a</key><value>b</value></entry> sets key to a, value to
                            // b, then stores a→b here. A repeated key overwrites the earlier value
                            // in the HashMap.
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Resetting both keeps a half-filled entry from pairing with the
                                // next entry's key or value.
                                key = null
                                value = null
                            }
                            // Cleared on every closing tag so text between tags is not attributed
                            // to the tag just closed.
                            tagName = null
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        // next() advances the pull parser; it can throw, which ends the loop
                        // through the catch blocks below.
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }

            val defaultsContainer = try {
                // The parsed map becomes a container stamped with the library's defaults fetch
                // time and empty arrays/objects for the other parts; an empty map still gives a
                // valid, empty container.
                ConfigContainer(JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, JSONArray(), JSONObject())
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
                null
            }
            if (defaultsContainer != null) {
                // Placing the container in the defaults cache lets getString and the other getters
                // fall back to these XML values when no fetched value is active.
                firebaseRemoteConfig.defaultConfigsCache.put(defaultsContainer)
                    .onSuccessTask { Tasks.forResult<Void?>(null) }
            }

            // Settings are written on Remote Config's own executor; the fetch starts in
            // addOnCompleteListener, so it runs whether or not that write succeeded.
            Tasks.call(firebaseRemoteConfig.executor, Callable<Void?> {
                firebaseRemoteConfig.metadataClient.setConfigSettings(configSettings)
                null
            }).addOnCompleteListener {
                // Fetch with the stored minimum interval, then activate the fetched values
                val fetchHandler = firebaseRemoteConfig.fetchHandler
                val metadataClient = fetchHandler.frcMetadata
                // Read from stored metadata, falling back to the library's default interval when
                // nothing has been stored.
                val minimumFetchInterval = metadataClient.frcMetadata.getLong(
                    "minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
                )
                // The cached fetched configs are handed to the fetch handler together with the
                // interval, which then produces the fetch task.
                fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(fetchHandler.executor) { task ->
                        fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, minimumFetchInterval)
                    }
                    .onSuccessTask { Tasks.forResult<Void?>(null) }
                    .onSuccessTask(firebaseRemoteConfig.executor) { firebaseRemoteConfig.activate() }
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // On success the values are copied first and the caller's listener
                            // runs afterwards through this lambda.
                            fetchRemoteConfig(firebaseRemoteConfig) {
                                listener()
                            }
                        } else {
                            // On any failure in the chain the listener still fires, so callers are
                            // not left waiting, but the database keeps its earlier values.
                            listener()
                        }
                    }
            }
        }
    }

    override fun onCreate() {
        // Holding the class lock serializes registration with any other code that synchronizes on
        // ActivityLifecycleCallback. Registration happens before super.onCreate.
        synchronized(ActivityLifecycleCallback::class.java) {
            ActivityLifecycleCallback.register(this)
        }
        super.onCreate()
        // Set after super.onCreate; reading instance or unloInstance before this line throws
        // UninitializedPropertyAccessException.
        unloInstance = this
        // Publishes this app's LoginActivity class through the login library's Constants object.
        Constants.loginActivity = LoginActivity::class
        val appInitializer = AppInitializer.getInstance(this)
        // initializeComponent creates each initializer synchronously, dependencies first, so these
        // three run in the listed order on the calling thread.
        appInitializer.initializeComponent(NotificationInitializer::class.java)
        appInitializer.initializeComponent(CommonInitializer::class.java)
        appInitializer.initializeComponent(FacebookInitializer::class.java)
    }

    companion object {
        lateinit var unloInstance: UnloApplication

        val instance: UnloApplication
            get() = unloInstance

        /**
         * Starts as false and keeps that value until some other code posts or sets a new one.
         */
        val isNetworkAvailable = MutableLiveData(false)
        /**
         * The lazy delegate caches the first result, including null, and needs unloInstance to be
         * set before first access.
         */
        val clevertapDefaultInstance: CleverTapAPI? by lazy {
            CleverTapAPI.getDefaultInstance(unloInstance, null)
        }

        /**
         * Mutable process-wide default that any caller can overwrite.
         */
        var countryCode: String = "IN +91"
    }
}
