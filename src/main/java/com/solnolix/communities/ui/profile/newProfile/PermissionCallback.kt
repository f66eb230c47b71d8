/*
 * Adapts two string callbacks to IHasPermission, passing the stored permission to whichever
 * callback matches the reported outcome.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.solnolix.callbacks.IHasPermission

class PermissionCallback(
    private val has: (
        String
    ) -> Unit,
    private val permission: String,
    private val doesntHave: (
        String
    ) -> Unit,
) : IHasPermission {
    override fun doesNotHavePermission() {
        doesntHave.invoke(permission)
    }

    override fun hasPermission() {
        has.invoke(permission)
    }
}
