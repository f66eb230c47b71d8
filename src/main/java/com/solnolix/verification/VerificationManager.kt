/*
 * Gets a phone number from the user in one of two ways: through the Truecaller SDK profile flow
 * when that SDK is usable, or else through the Google Play services phone-number hint picker.
 * initTrueCallerSdk has to run first. It stores the context and weak activity reference that the
 * hint-picker path reads, and it configures the SDK singleton that the other calls query. Only the
 * fragment overload of showPhonePickerPopUp falls back to the hint picker. clearTrueCallerInstance
 * releases the SDK instance.
 */
package com.solnolix.verification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.solnolix.base.BaseActivity
import com.solnolix.login.loginBS.PhoneNumberLoginBsFrag

import java.lang.ref.WeakReference


class VerificationManager(
){
    /**
     * Maps integer codes 0 through 15 to readable messages. A lookup with any other key returns
     * null.
     */
    var errorMsgMap: Map<Int, String> = mapOf(
        0 to "Internal error",
        1 to "Network error",
        2 to "User Denied",
        3 to "Profile not found",
        4 to "Unauthorized user",
        5 to "TrueCaller closed unexpectedly",
        6 to "TrueCaller SDK to old",
        7 to "Error possible request code collision",
        8 to "Error response signature mismatch",
        9 to "Error request nonce mismatch",
        10 to "Error invalid account state",
        11 to "Error truecaller not installed",
        12 to "Error partner info null",
        13 to "Error user denied while loading",
        14 to "Error continue with different number",
        15 to "Error activity not found"
    )


    var mContext: Context? = null
    /**
     * Held weakly so this manager does not keep a finished activity alive. get() returns null once
     * the activity has been collected.
     */
    var mAactivityRef: WeakReference<AppCompatActivity>? = null

    companion object {
        /**
         * Request code that the hint picker's result carries back to the activity's
         * onActivityResult.
         */
        const val RESOLVE_HINT = 298
    }




    /**
     * check if true caller Sdk is installed on user's phone
     */
    private fun isTrueCallerInstalled() : Boolean {
        return TruecallerSDK.getInstance().isUsable
    }


    private fun phoneSelection(activityRef : WeakReference<AppCompatActivity>) {
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
            .setPhoneNumberIdentifierSupported(true)
            .build()
        // If the activity has already been collected, no intent is built and nothing is shown.
        val activity = activityRef.get()
        // builds the hint picker intent of the credentials client
        val pendingIntent: PendingIntent? =
            if (activity != null) Credentials.getClient(activity).getHintPickerIntent(hintRequest) else null
        if (activity != null) {
            try {
                // Launched through the activity, so the chosen number comes back to that activity
                // tagged with RESOLVE_HINT. The fill-in intent is null, the flag arguments are
                // zero and the options are an empty Bundle.
                activity.startIntentSenderForResult(
                    pendingIntent?.intentSender!!,
                    RESOLVE_HINT, null, 0, 0, 0, Bundle()
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("Login", "Could not start hint picker Intent", e)
            }
        }
    }


    private fun showContanctPicker() {
        val context = mContext
        // The picker needs Google Play services. Without them, or if initTrueCallerSdk has not yet
        // set mContext, this call does nothing.
        if (context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            mAactivityRef?.let {
                phoneSelection(it)
            }
        }

    }


    /**
     * clearing current instance of trueCaller SDK
     */
    fun clearTrueCallerInstance(){
        TruecallerSDK.clear()
    }


    fun initTrueCallerSdk(context: Context, activityRef: WeakReference<AppCompatActivity>, sdkCallback: ITrueCallback) {
        mContext = context
        mAactivityRef = activityRef

        // Sets the consent screen's button colours, text options, shape and footer, and selects
        // the verification flow that runs without an OTP; results arrive on sdkCallback.
        val trueScope = TruecallerSdkScope.Builder(context, sdkCallback)
            .consentMode(4)
            .buttonColor(Color.parseColor("#241d4c"))
            .buttonTextColor(Color.parseColor("#ffffff"))
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
            .termsOfServiceUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
            .footerType(512)
            .consentTitleOption(0)
            .sdkOptions(TruecallerSdkScope.SDK_OPTION_WITHOUT_OTP)
            .build()

        // Registers the scope on the SDK singleton. Both isTrueCallerInstalled and getUserProfile
        // read that instance afterwards.
        TruecallerSDK.init(trueScope)
    }


    /**
     * Activity variant: it starts the Truecaller profile flow only when the SDK is usable, has no
     * hint-picker fallback, and expects the referenced activity to be a BaseActivity.
     */
    fun showPhonePickerPopUp(mActivityRef: WeakReference<AppCompatActivity>) {
        if (isTrueCallerInstalled()) {
            TruecallerSDK.getInstance().getUserProfile(mActivityRef.get() as BaseActivity)
        }
    }

    fun showPhonePickerPopUp(fragment: Fragment) {
        try {
            // When the profile request and the event logging both succeed, the method returns and
            // the hint picker is skipped.
            if(isTrueCallerInstalled()){
                TruecallerSDK.getInstance().getUserProfile(fragment)
                (fragment as PhoneNumberLoginBsFrag).logTrueCallPopShowEvent()
                return
            }

        } catch (e: Exception) {
            // Any exception on the Truecaller path, including a fragment that is not a
            // PhoneNumberLoginBsFrag, switches to the hint picker instead.
            showContanctPicker()
            return
        }
        try {
            // Reached when the Truecaller SDK is not usable. Exceptions thrown by the picker are
            // swallowed here.
            showContanctPicker()
        } catch (e: Exception) {
        }
    }

}
