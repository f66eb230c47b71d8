/*
 * Marks the profile's view model as having permission; the permission string is ignored.
 */
package com.solnolix.communities.ui.profile.newProfile

private class PermissionAllowedHandler(
    private val profile: UnluUserProfile,
) : (String) -> Unit {
    override fun invoke(value: String) {
        profile.viewModel.isPermissionAllowed = true
    }
}
