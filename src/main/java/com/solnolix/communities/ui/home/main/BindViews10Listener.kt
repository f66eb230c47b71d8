/*
 * Boolean callback that, only when given true, asks the fragment to navigate along the
 * ActionNavCommunityToCreatePostFragment direction.
 */
package com.solnolix.communities.ui.home.main

import com.solnolix.utils.safeNavigateFromNavController

internal class BindViews10Listener(
    private val fragment: CommunityFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // A false value is ignored, so unchecking never navigates; every true builds the same
        // direction from fixed literal arguments.
        if (checked) {
            fragment
                .safeNavigateFromNavController(
                    ActionNavCommunityToCreatePostFragment(
                        "general",
                        null,
                        null,
                        false,
                        "others",
                    ),
                )
        }
    }
}
