/*
 * Boolean callback that, on true, navigates from the special feed to post creation for the
 * fragment's community; false does nothing.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.navigation.fragment.findNavController

internal class BindViewsNavigateToCreatePost(
    private val fragment: SpecialCommunityFeedFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldNavigate: Boolean) {
        // Throws if communityId is null when true arrives.
        if (shouldNavigate) fragment.findNavController()
            .navigate(
                ActionSpecialFeedFragmentToCreatePostFragment(
                    fragment.communityId!!, null, false, "others"
                )
            )
    }
}
