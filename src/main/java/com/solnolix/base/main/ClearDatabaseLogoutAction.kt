/*
 * On logout, clears the username-login flag and switches the activity back to the home tab.
 */
package com.solnolix.base.main

import com.solnolix.utils.Constants

internal class ClearDatabaseLogoutAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Constants.loginViaUserName = false
        activity.setSelectedNavItem(MainActivity.NavItem.HOME)
    }
}
