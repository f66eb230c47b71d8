/*
 * Boolean callback that, only when given true, navigates the fragment along
 * ActionNavCommunityToMusicCreationModeFragment with the arguments null, false, null.
 */
package com.solnolix.communities.ui.home.main

import com.solnolix.utils.safeNavigateFromNavController

internal class BindViews9Listener(
    private val fragment: CommunityFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            fragment.safeNavigateFromNavController(ActionNavCommunityToMusicCreationModeFragment(null, false, null))
        }
    }
}
