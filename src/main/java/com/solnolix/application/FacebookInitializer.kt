/*
 * Startup initializer with no dependencies that turns on automatic app event logging in the
 * Facebook SDK and reports true.
 */
package com.solnolix.application

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookInitializer : Initializer<Boolean> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Boolean {
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        return true
    }
}
