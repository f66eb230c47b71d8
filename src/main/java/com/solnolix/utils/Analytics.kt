/*
 * Sends app events to Firebase Analytics, Facebook app events, CleverTap and Branch, using user
 * details and a logging setting read from a CoreDatabase. Building the object gets each SDK handle
 * and, when an access token is stored, sends the user profile and push token to CleverTap. The
 * main path, logAnalyticsData with a Bundle builder, sends the event to Facebook, then to Firebase
 * through log, then to CleverTap only if getEventLogState allows it. The Branch helpers are
 * separate and are reached from the three-string logAnalyticsData.
 */
package com.solnolix.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.app.NotificationManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CoreMetaData
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.sdk.database.CoreDatabase
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class Analytics(
    val context: Context,
    val database: CoreDatabase,
) {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var appEventsLogger: AppEventsLogger
    private lateinit var clevertapDefaultInstance: CleverTapAPI

    // 1 disables event logging, 2 enables it only while an access token is stored
    private fun getEventLogState(): Boolean {
        // When the key is missing the default 3 falls to the else branch, so logging is on.
        // Example: a stored 2 with an empty token returns false.
        val eventLog = database.getInt("event_type", 3)
        return when (eventLog) {
            1 -> false
            2 -> !database.accessToken.isNullOrEmpty()
            else -> true
        }
    }

    init {
        // This must run before initCleverTap, which reads the lateinit clevertapDefaultInstance
        // assigned here.
        initializeFromActivity()
        initCleverTap()
    }

    private fun initializeFromActivity() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        appEventsLogger = AppEventsLogger.newLogger(context)
        // If CleverTap returns no default instance, the !! throws and construction of Analytics
        // fails.
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context, null)!!
    }

    private fun logBranchEvent(
        action: String,
        location: String,
        event: BRANCH_STANDARD_EVENT = BRANCH_STANDARD_EVENT.VIEW_ITEM,
    ) {
        BranchEvent(event).addCustomDataProperty(action, location).logEvent(context)
    }

    fun log(
        eventName: String = FirebaseAnalytics.Event.SELECT_CONTENT,
        bundle: Bundle = Bundle(),
        function: Bundle.() -> Unit = {},
    ) {
        try {
            // The builder changes the caller's bundle in place before Firebase sees it.
            bundle.function()
            firebaseAnalytics.logEvent(eventName, bundle)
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
        // Facebook gets the bundle before the builder runs in log, so keys added by function reach
        // Firebase but not Facebook.
        logFacebookEvent(eventName, bundle, null, null, false, false)
        try {
            log(eventName, bundle, function)
            // The first matching branch wins. With logging on, a non-empty map sends the event
            // with properties and an empty map sends the bare name. With logging off, CleverTap
            // gets nothing.
            when {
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
            // This resolves to the Bundle overload with an empty builder, so only Firebase gets
            // the event here.
            log(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logAnalyticsData(action: String, location: String, screen: String) {
        try {
            // Firebase gets the joined name, then Branch gets a VIEW_ITEM event with the custom
            // property action set to location.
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
        // Example: "tap", "home", "main" gives the event name "tap_home_main".
        log("${action}_${location}_$screen", bundle, function)
    }

    fun logBranchEvent(action: String, location: String, event: String) {
        BranchEvent(event).addCustomDataProperty(action, location).logEvent(context)
    }

    fun logBranchEvents(action: String, location: String, event: BRANCH_STANDARD_EVENT) {
        BranchEvent(event).addCustomDataProperty(action, location).logEvent(context)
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
            appEventsLogger.logEvent(eventName, amount, bundle)
        } else if (isPurchaseEvent == true && purchaseAmount != null) {
            // The purchase path ignores eventName and bundle and logs only the amount and
            // currency.
            val decimal = BigDecimal.valueOf(purchaseAmount.toDouble())
            appEventsLogger.logPurchase(decimal, currency)
        } else {
            appEventsLogger.logEvent(eventName, bundle)
        }
    }

    fun pushCleverTapEvent(eventName: String, eventActions: Map<String, Any>) {
        clevertapDefaultInstance.pushEvent(eventName, eventActions)
    }

    fun pushCleverTapEvent(eventName: String) {
        clevertapDefaultInstance.pushEvent(eventName)
    }

    fun pushCleverTapError(eventName: String, errorCode: Int) {
        // The event name goes in as the message under a fixed "Error Occurred" event.
        clevertapDefaultInstance.pushEvent("Error Occurred", HashMap<String, Any>().apply {
            put("Error Message", eventName)
            put("Error Code", errorCode)
            put("Location", try {
                // A null activity and any Throwable both give "Unknown".
                CoreMetaData.getCurrentActivity()?.localClassName ?: "Unknown"
            } catch (e: Throwable) {
                "Unknown"
            })
        })
    }

    fun initCleverTap(
        isUserLogin: Boolean = false,
    ) {
        // With no token stored, the channel, profile and push token steps are all skipped.
        if (database.accessToken.isEmpty()) {
            return
        }

        // The notification channel for CleverTap's pushes: the app's promotional channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CleverTapAPI.createNotificationChannel(
                context, "unlupromo_notif", "Promotional Notification", "",
                NotificationManager.IMPORTANCE_HIGH, true
            )
        }

        // Null fields get placeholder strings, and several values are sent under two keys each,
        // for example the user id as both "User ID" and "Identity".
        val map = HashMap<String, Any>().apply {
            put("Name", database.getName() ?: "Name Not Found")
            put("Email", database.getEmail() ?: "Email Not Found")
            put("CEmail", database.getEmail() ?: "Email Not Found")
            put("Phone Number", database.getPhoneNumber() ?: "Phone Number Not Found")
            put("User ID", database.userId ?: "UserId Not Found")
            put("Profile Image", database.getProfileImage() ?: "Profile Image Not Found")
            put("Phone", database.getPhoneNumber() ?: "Phone Number Not Found")
            put("Identity", database.userId ?: "UserId Not Found")
            put("Photo", database.getProfileImage() ?: "Profile Image Not Found")
            put("UserName", database.getUsername() ?: "Username Not Found")
            put("Category", database.getUserCategory() ?: "")
            put("Type", database.getString("label", "") ?: "")
        }

        if (isUserLogin) {
            // onUserLogin is used at login and pushProfile otherwise, and both get the same map.
            clevertapDefaultInstance.onUserLogin(map)
        } else {
            clevertapDefaultInstance.pushProfile(map)
        }

        // This sends the stored push token to CleverTap with the register flag set to true.
        clevertapDefaultInstance.pushFcmRegistrationId(database.getCurrentGCMID(), true)
    }
}
