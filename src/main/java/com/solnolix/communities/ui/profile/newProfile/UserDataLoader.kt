/*
 * Asks the profile's view model to load data for the profile's user id.
 */
package com.solnolix.communities.ui.profile.newProfile

internal suspend fun UnluUserProfile.loadUserData() {
    viewModel.getUserData(this@loadUserData.userId)
}
