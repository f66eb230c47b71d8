/*
 * Ignores which permission was refused and only calls dialog.doesNotHave().
 */
package com.solnolix.communities.ui.profile

class PermissionDeniedHandler(private val dialog: EditProfileDialog) : (String) -> Unit {
    override fun invoke(permission: String) {
        dialog.doesNotHave()
    }
}
