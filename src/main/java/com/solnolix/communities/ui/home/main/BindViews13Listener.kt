/*
 * Boolean callback that, only when given true, navigates the fragment along
 * ActionCommunityFragmentToPoemLyricsCreationFragment with the fixed argument "poem"; false is
 * ignored.
 */
package com.solnolix.communities.ui.home.main

import com.solnolix.utils.safeNavigateFromNavController

internal class BindViews13Listener(
    private val fragment: CommunityFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            fragment.safeNavigateFromNavController(ActionCommunityFragmentToPoemLyricsCreationFragment("poem"))
        }
    }
}
