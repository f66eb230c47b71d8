/*
 * Tags an analytics Bundle with the call-based OTP action and the view model's current resend
 * count.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal class GetOtpByCallLogger(
    private val login: PhoneNumberLogin
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Action", "GetOtpByCall")
        bundle.putString("Count", "${login.mViewModel.countResend}")
    }
}
