/*
 * init stores the listener that onReceive reports to. Until one is set, broadcasts are parsed but
 * nothing is reported. Only SMS Retriever broadcasts that carry a Status are handled. Success
 * passes on the first run of four or more digits, timeout calls onOTPTimeOut, and every other
 * status code is ignored.
 */
package com.solnolix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that the SMS Retriever picked up and hands the code in it to the listener.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    private var otpReceiveListener: OTPReceiveListener? = null

    fun init(otpReceiveListener: OTPReceiveListener?) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // For example, "Your code is 123456" passes "123456", while a message without such
                // a digit run passes null.
                otpReceiveListener?.onOTPReceived(Regex("\\d{4,}").find(message)?.value)
            }
            CommonStatusCodes.TIMEOUT -> otpReceiveListener?.onOTPTimeOut()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPTimeOut()
    }
}
