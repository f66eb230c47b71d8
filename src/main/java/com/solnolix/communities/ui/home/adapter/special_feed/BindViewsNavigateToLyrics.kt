/*
 * On true, opens the poem and lyrics creation screen in "lyrics" mode for the fragment's
 * community; false does nothing.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.navigation.fragment.findNavController

internal class BindViewsNavigateToLyrics(
    private val fragment: SpecialCommunityFeedFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldNavigate: Boolean) {
        // A null communityId throws here.
        if (shouldNavigate) fragment.findNavController()
            .navigate(PoemLyricsCreationFragmentArgs("lyrics", fragment.communityId!!))
    }
}
