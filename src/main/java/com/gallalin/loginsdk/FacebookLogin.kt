/*
 * Wraps Facebook SDK login pieces: a LoginButton built once from the given context, a callback
 * manager, the current access token and logout through the shared LoginManager instance.
 */
package com.gallalin.loginsdk

import android.content.Context
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton

class FacebookLogin constructor(context: Context){
    private var callbackManager: CallbackManager? = null
    private val loginButton = LoginButton(context)

    fun getloginButton(): LoginButton {
        return loginButton
    }

    fun getFacebookCallbackManager(): CallbackManager {
        // Each call creates a new manager and overwrites the stored one, so two calls return two
        // different instances.
        callbackManager = CallbackManager.Factory.create()
        return callbackManager!!
    }

    fun getCurrentAccessToken(): AccessToken? {
        return AccessToken.getCurrentAccessToken()
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }
    
}
