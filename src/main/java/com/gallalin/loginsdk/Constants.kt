/*
 * Shared companion-level constants: string keys for login types and the client secret field, plus
 * one settable activity class reference.
 */
package com.gallalin.loginsdk

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass

class Constants {
    companion object {
        /**
         * Must be assigned before the first read; reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var loginActivity: KClass<out AppCompatActivity>;
        const val PASSWORD: String = "password"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val SNAPCHAT = "snapchat"
        const val INSTAGRAM = "instagram"
        const val client_secret = "client_secret"

    }
}
