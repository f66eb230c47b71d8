/*
 * Tags an analytics Bundle with the message-based OTP action and the view model's current resend
 * count.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal class GetOtpByMsgLogger(
    private val login: PhoneNumberLogin
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Action", "GetOtpByMsg")
        bundle.putString("Count", "${login.mViewModel.countResend}")
    }
}
