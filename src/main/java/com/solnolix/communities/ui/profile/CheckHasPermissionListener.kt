/*
 * Adapts the IHasPermission callbacks to two string callbacks, passing the stored permission name
 * to whichever outcome fires.
 */
package com.solnolix.communities.ui.profile

import com.solnolix.callbacks.IHasPermission

class CheckHasPermissionListener(private val has: (String) -> Unit, val permission: String, private val doesntHave: (String) -> Unit) : IHasPermission {
    override fun doesNotHavePermission() {
        doesntHave(permission)
    }

    override fun hasPermission() {
        has(permission)
    }
}
