/*
 * Wraps the post, which may be null, in the action to the lyrics and poem preview.
 */
package com.solnolix.communities.ui.home.creatorModes

import androidx.navigation.NavDirections
import com.network.sdk.response.community.CommunityPosts

/** The post preview's navigation actions. */
object PostPreviewFragmentDirections {
    fun actionPostPreviewFragmentToLyricsPoemPreviewFragment(community: CommunityPosts?): NavDirections =
        ActionPostPreviewToLyricsPoemPreviewFragment(community)
}
