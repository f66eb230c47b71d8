/*
 * On true, navigates from the community screen to music creation mode with fixed arguments; false
 * does nothing.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.navigation.fragment.findNavController

internal class BindViewsNavigateToMusicCreation(
    private val fragment: SpecialCommunityFeedFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldNavigate: Boolean) {
        // No communityId is passed here, so a null one cannot throw.
        if (shouldNavigate) fragment.findNavController()
            .navigate(ActionNavCommunityToMusicCreationModeFragment(null, false, null))
    }
}
