/*
 * Callbacks from the login sheets to their host; ForgetPasswordBS acts only on successAnimDone.
 */
package com.solnolix.login.loginBS

interface LoginInteractors {
    fun onSendOtpClicked(num: String, isWhatsappUpdate: Boolean, newUser: Boolean)
    fun onLoginSuccess(newUser: Boolean, source : String)
    fun successAnimDone()
    fun onLoginSuccess(newUser: Boolean, isWhatsappUpdate : Boolean ,source: String)
}
