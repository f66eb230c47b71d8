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
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.e_2
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.solnolix.base.BaseActivity
import com.solnolix.login.loginBS.PhoneNumberLoginBsFrag

import e9.d_2

import g9.o_2

import java.lang.ref.WeakReference

import z8.a_2
import z8.b_2

class VerificationManager(
){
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
    var mAactivityRef: WeakReference<AppCompatActivity>? = null

    companion object {
        const val RESOLVE_HINT = 298
    }




    /**
     * check if true caller Sdk is installed on user's phone
     */
    private fun isTrueCallerInstalled() : Boolean {
        return TruecallerSDK.getInstance().isUsable
    }


    private fun phoneSelection(activityRef : WeakReference<AppCompatActivity>) {
        val hintBuilder = HintRequest.Builder()
        val pickerBuilder = CredentialPickerConfig.Builder()
        pickerBuilder.a = true
        hintBuilder.c = CredentialPickerConfig(2, pickerBuilder.b, false, pickerBuilder.a, false)
        hintBuilder.a = true
        if (hintBuilder.b == null) {
            hintBuilder.b = arrayOf<String>()
        }
        val hintRequest = HintRequest(2, hintBuilder.c, false, hintBuilder.a, hintBuilder.b, false, null, null)
        val activity = activityRef.get()
        val client: d_2? = if (activity != null) a_2(activity, b_2.d) else null
        // builds the hint picker intent of the credentials client
        val pendingIntent: PendingIntent? = if (client != null) {
            var logSessionId = (client.d as y8.a_2.a_3).b
            val context = client.a
            o_2.i(context, "context must not be null")
            if (TextUtils.isEmpty(logSessionId)) {
                val bytes = ByteArray(16)
                s9.c_2.a.nextBytes(bytes)
                logSessionId = Base64.encodeToString(bytes, 11)
            } else {
                o_2.h(logSessionId)
            }
            val intent = Intent("com.google.android.gms.auth.api.credentials.PICKER")
                .putExtra("claimedCallingPackage", null as String?)
            intent.putExtra("logSessionId", logSessionId)
            val parcel = Parcel.obtain()
            hintRequest.writeToParcel(parcel, 0)
            val marshalled = parcel.marshall()
            parcel.recycle()
            intent.putExtra("com.google.android.gms.credentials.HintRequest", marshalled)
            PendingIntent.getActivity(context, 2000, intent, s9.d_2.a or 0x8000000)
        } else {
            null
        }
        if (activity != null) {
            try {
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
        if (context != null && e_2.d.f(context) == ConnectionResult.SUCCESS) {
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

        TruecallerSDK.init(trueScope)
    }


    fun showPhonePickerPopUp(mActivityRef: WeakReference<AppCompatActivity>) {
        if (isTrueCallerInstalled()) {
            TruecallerSDK.getInstance().getUserProfile(mActivityRef.get() as BaseActivity)
        }
    }

    fun showPhonePickerPopUp(fragment: Fragment) {
        try {
            if(isTrueCallerInstalled()){
                TruecallerSDK.getInstance().getUserProfile(fragment)
                (fragment as PhoneNumberLoginBsFrag).logTrueCallPopShowEvent()
                return
            }

        } catch (e: Exception) {
            showContanctPicker()
            return
        }
        try {
            showContanctPicker()
        } catch (e: Exception) {
        }
    }

}
