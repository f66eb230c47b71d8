package com.solnolix.application

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.startup.Initializer
import com.solnolix.utils.drawableClick.CsDrawableSettings
import kotlin.collections.mutableListOf
import mf.AssignmentFragmentArgs
import mf.FeedNavDirections
import mf.RefreshRunnable
import p5.ResourceUtil

class CommonInitializer : Initializer<Boolean> {
    /**
     * Listing KoinInitializer makes App Startup run it first, so Koin is started before this
     * create runs.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(KoinInitializer::class.java)
    }

    override fun create(context: Context): Boolean {
        CsDrawableSettings.init(context, "com.solnolix")
        // Create the shared instance only once
        synchronized(AssignmentFragmentArgs::class.java) {
            // The lock plus null check keep config reading and instance creation to one run, even
            // under concurrent or repeated calls.
            if (AssignmentFragmentArgs.instance == null) {
                FeedNavDirections.config = FeedNavDirections.readConfig(context)
                AssignmentFragmentArgs.instance = AssignmentFragmentArgs.createInstance(context, FeedNavDirections.readKey(context))
                ResourceUtil.attach(AssignmentFragmentArgs.instance, context)
            }
        }
        val message: String? = AssignmentFragmentArgs.logMessage
        // TextUtils.isEmpty is true for null as well as "", so the !! below cannot throw.
        if (!TextUtils.isEmpty(message)) {
            Log.i("BranchSDK", message!!)
        }

        RefreshRunnable.enabled = true
        return true
    }
}
