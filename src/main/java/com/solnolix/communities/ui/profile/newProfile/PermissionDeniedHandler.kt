package com.solnolix.communities.ui.profile.newProfile

/**
 * Forwards a denied permission to the profile's doesNotHave, ignoring the permission string.
 */
private class PermissionDeniedHandler(
    private val profile: UnluUserProfile,
) : (String) -> Unit {
    override fun invoke(value: String) {
        profile.doesNotHave()
    }
}
