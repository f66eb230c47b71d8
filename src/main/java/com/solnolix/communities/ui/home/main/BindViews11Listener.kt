/*
 * Boolean callback that, when given true, navigates the fragment along
 * ActionCommunityFragmentToPoemLyricsCreationFragment with the fixed argument "lyrics".
 */
package com.solnolix.communities.ui.home.main

import com.solnolix.utils.safeNavigateFromNavController

internal class BindViews11Listener(
    private val fragment: CommunityFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Nothing happens on false.
        if (checked) {
            fragment
                .safeNavigateFromNavController(
                    ActionCommunityFragmentToPoemLyricsCreationFragment(
                        "lyrics",
                    ),
                )
        }
    }
}
