/*
 * Runs after a successful phone login. It logs registration for new users, hides the loader, shows
 * a toast, stores the username and login flow, and then moves on to the next screen. Only state
 * held on PhoneNumberLogin is read; the Response argument is never used.
 */
package com.solnolix.login.phoneNumberLogin

import android.view.View
import app.binding.PhoneNumberBinding
import com.network.sdk.repository.Response
import com.solnolix.R
import com.solnolix.login.LoginActivity
import com.solnolix.utils.Constants

internal class PhoneLoginSuccessHandler(
    private val login: PhoneNumberLogin
) : (Response<Boolean>) -> Unit {
    override fun invoke(it: Response<Boolean>) {
        if (login.mViewModel.newUser) {
            login.analytics.logAnalyticsData(
                "UserRegistered",
                mapOf("Method" to "phone login")
            ) {
                putString("Method", "phone login")
            }
        }

        (login.bindingView as PhoneNumberBinding).loader.visibility = View.GONE
        // Uses a stored toast text if there is one, falling back to the bundled resource string.
        val loginFlowSucessToast = login.database.getString(
            "sign_in_toast",
            login.context?.getString(R.string.login_scsful)
        )
        login.showToast(loginFlowSucessToast)
        login.mViewModel.userName?.let { login.database.setUsername(it) }
        Constants.setLoginViaUserName(true)
        login.database.setLoginFlow("password")
        login.logSuccesfulLoginEventViaOTP()
        // A null activity or an empty navigateTo opens the main screen; otherwise getUserProfile
        // is called instead. The cast expects the host to be a LoginActivity or null.
        if (((login.activity as LoginActivity?)?.navigateTo.isNullOrEmpty())) {
            login.openMainActivity()
        } else {
            login.getUserProfile()
        }
    }
}
