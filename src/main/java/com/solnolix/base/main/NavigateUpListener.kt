/*
 * Adapts a Boolean lambda to AppBarConfiguration's navigate-up listener; the lambda's result says
 * whether up navigation was handled.
 */
package com.solnolix.base.main

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
