/*
 * Runs at app startup after the Koin setup, configuring the drawable click settings and the Branch
 * SDK, then reports success with true.
 */
package com.solnolix.application

import android.content.Context
import androidx.startup.Initializer
import com.solnolix.utils.drawableClick.CsDrawableSettings
import io.branch.referral.Branch
import kotlin.collections.mutableListOf

class CommonInitializer : Initializer<Boolean> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // Listing this makes App Startup create Koin first.
        return mutableListOf(KoinInitializer::class.java)
    }

    override fun create(context: Context): Boolean {
        CsDrawableSettings.init(context, "com.solnolix")
        // Creates the shared Branch instance once
        Branch.getAutoInstance(context)
        return true
    }
}
