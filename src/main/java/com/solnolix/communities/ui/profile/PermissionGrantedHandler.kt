/*
 * Records a grant by setting the dialog view model's flag, whatever the permission.
 */
package com.solnolix.communities.ui.profile

class PermissionGrantedHandler(private val dialog: EditProfileDialog) : (String) -> Unit {
    override fun invoke(permission: String) {
        dialog.viewModel.isPermissionAllowed = true
    }
}
