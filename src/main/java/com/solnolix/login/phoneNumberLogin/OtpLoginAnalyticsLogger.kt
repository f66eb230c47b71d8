/*
 * Tags an analytics Bundle as an OTP login, recording whether the view model flags a new user.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal class OtpLoginAnalyticsLogger(
    private val login: PhoneNumberLogin
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "OTP")
        bundle.putString("NewUser", login.mViewModel.newUser.toString())
    }
}
