/*
 * Provides the creation meta screen's two exits, and each wraps its arguments in its own action
 * class.
 */
package com.solnolix.communities.ui.home.creatorModes

import androidx.navigation.NavDirections
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts

/** The creation meta screen's navigation actions. */
object CreationMetaFragmentDirections {
    fun actionCreationMetaFragmentToLyricsPreview(community: CommunityPosts?): NavDirections =
        ActionCreationMetaToLyricsPoemPreview(community)

    /**
     * Book, lyrics and caption may each be null and pass through unchanged, as do creationType,
     * postId and groupId.
     */
    fun actionCreationMetaFragmentToPostPreview(
        creationType: Int, book: Book?, lyrics: LyricsRequest?, postId: String, caption: String?, groupId: String
    ): NavDirections = ActionCreationMetaToPostPreview(creationType, book, lyrics, postId, caption, groupId)
}
