/*
 * Builds the NavDirections that the collab thread uses. Most actions put an action id and a
 * bundleOf map into ArgsNavDirections, while music creator mode and create post use their own
 * action classes. Each string key must equal the one its destination reads, or that argument
 * arrives missing.
 */
package com.solnolix.communities.ui.collab_thread

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.ui.home.main.ArgsNavDirections

/** The collab thread's navigation actions. */
object CollabThreadFragmentDirections {
    /**
     * audiosList may be null and reaches the action unchanged.
     */
    fun actionCollabThreadToMusicCreatorModeFragment(postId: String, audiosList: Array<CommunityPosts>?): NavDirections =
        ActionCollabThreadToMusicCreatorModeFragment(postId, audiosList)

    /** A collab on a story opens the story editor in collab mode (creation type 3). */
    fun actionCollabThreadFragmentToStoryCreationFragment(postType: String, postId: String, book: Book, parentPostId: String): NavDirections =
        ArgsNavDirections(
            R.id.action_collabThreadFragment_to_storyWritingCreationFragment,
            bundleOf("story_type" to postType, "post_id" to postId, "book" to book, "caption" to parentPostId, "creation_type" to 3)
        )

    /**
     * The action class takes its arguments in another order: privacy, then null in the second
     * slot, then the post, isCollab and subType.
     */
    fun actionCollabThreadToCreatePostFragment(isCollab: Boolean, privacy: String?, subType: String, singlePostData: CommunityPosts?): NavDirections =
        ActionCollabThreadToCreatePostFragment(privacy, null, singlePostData, isCollab, subType)

    /**
     * isKeyBoardOpen travels under the key isComment, which is the name the single post screen
     * reads it by.
     */
    fun actionCollabThreadFragmentToSinglePostFragment(postId: String, position: Int, isKeyBoardOpen: Boolean, groupId: String?): NavDirections =
        ArgsNavDirections(
            R.id.action_collabThreadFragment_to_singlePostFragment,
            bundleOf("postId" to postId, "position" to position, "isComment" to isKeyBoardOpen, "group_id" to groupId)
        )

    /**
     * groupId may be null; bundleOf then stores a null under group_id instead of leaving the key
     * out.
     */
    fun actionCollabThreadFragmentToStoryViewerFragment(id: String, groupId: String?, community: CommunityPosts): NavDirections =
        ArgsNavDirections(
            R.id.action_collabThreadFragment_to_storyViewerFragment,
            bundleOf("id" to id, "group_id" to groupId, "community" to community)
        )

    /**
     * Only the post travels to the poem viewer; no group id is passed.
     */
    fun actionCollabThreadFragmentToPoemLyricsFragment(community: CommunityPosts): NavDirections =
        ArgsNavDirections(R.id.action_collabThreadFragment_to_poemViewFragment, bundleOf("community" to community))
}
