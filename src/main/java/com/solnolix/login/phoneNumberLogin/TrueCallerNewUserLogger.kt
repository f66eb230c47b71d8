/*
 * Tags an analytics Bundle with a fixed Method and whether the view model currently flags the user
 * as new.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal class TrueCallerNewUserLogger(
    private val login: PhoneNumberLogin
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "TrueCaller")
        bundle.putString("NewUser", login.mViewModel.newUser.toString())
    }
}
