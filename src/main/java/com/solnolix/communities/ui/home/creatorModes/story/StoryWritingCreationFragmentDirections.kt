/*
 * Hands the creation type, book, optional post id, caption and group id unchanged to the action
 * for the creation meta screen.
 */
package com.solnolix.communities.ui.home.creatorModes.story

import androidx.navigation.NavDirections
import com.network.sdk.response.community.Book

/** The story editor's navigation actions. */
object StoryWritingCreationFragmentDirections {
    fun actionStoryWritingToCreationMeta(creationType: Int, book: Book, postId: String?, caption: String?, groupId: String): NavDirections =
        StoryWritingToCreationMetaDirections(creationType, book, postId, caption, groupId)
}
