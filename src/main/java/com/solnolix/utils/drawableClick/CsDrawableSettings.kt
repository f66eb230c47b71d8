package com.solnolix.utils.drawableClick

import android.content.Context

/** Set once at start: the application and the package whose resources the drawables come from. */
object CsDrawableSettings {
    var appPackage: String? = null
        private set
    var context: Context? = null
        private set

    fun init(context: Context, appPackage: String) {
        this.context = context.applicationContext
        this.appPackage = appPackage
    }
}
