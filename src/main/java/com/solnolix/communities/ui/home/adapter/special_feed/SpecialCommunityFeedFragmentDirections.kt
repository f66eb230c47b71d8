/*
 * Builds the Demo feed's NavDirections from the companion, since the private constructor allows no
 * instance. Four factories wrap an action id and a bundleOf map in the private Action class. The
 * others return ready NavDirections classes such as StoryWritingFragmentArgs,
 * StoryViewerFragmentArgs, PoemLyricsFragmentArgs and ChapterCreationActionArgs, which supply
 * their own id and arguments. Null values such as id or communityPosts go into the bundle as
 * nulls.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.ui.home.main.storyConsumption.ChapterCreationActionArgs

/**
 * The actions of the private group's Demo feed (the special feed destination in res/navigation/community.xml).
 * Each argument key is the one its destination's Args class reads.
 */
class SpecialCommunityFeedFragmentDirections private constructor() {

    /**
     * As a data class, two Actions are equal only when they have the same id and the same Bundle,
     * because Bundle does not compare contents.
     */
    private data class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    companion object {
        /**
         * id and attachments may be null, and both reach the bundle as given.
         */
        fun actionNavCommunityToMusicCreationModeFragment(
            id: String?, isCollab: Boolean, attachments: Array<CommunityPosts>?
        ): NavDirections = Action(
            R.id.action_special_feed_fragment_to_music_creation_mode_fragment,
            bundleOf("id" to id, "isCollab" to isCollab, "attachments" to attachments)
        )

        /**
         * The tools type travels under the snake-case key tools_type, while the other keys here
         * are camel case.
         */
        fun actionSpecialFeedFragmentToCreatePostFragment(
            spaceId: String?, communityPosts: CommunityPosts?, isCollab: Boolean, toolsType: String
        ): NavDirections = Action(
            R.id.action_special_feed_fragment_to_create_post_fragment,
            bundleOf(
                "spaceId" to spaceId, "communityPosts" to communityPosts,
                "isCollab" to isCollab, "tools_type" to toolsType
            )
        )

        /**
         * The returned args object is itself the direction, so it provides both the action id and
         * the bundle.
         */
        fun navSpecialFeedToBookCreationFragment(type: String, groupId: String): NavDirections =
            StoryWritingFragmentArgs(type, groupId)

        fun navSpecialFeedToStoryViewerFragment(id: String, groupId: String, post: CommunityPosts?): NavDirections =
            StoryViewerFragmentArgs(id, groupId, post)

        /**
         * Here postId may be null, while navSpecialFeedToCollabThreadFragment requires one.
         */
        fun navSpecialFeedToSinglePostFragment(
            postId: String?, position: Int, isComment: Boolean, groupId: String
        ): NavDirections = Action(
            R.id.action_special_feed_fragment_to_single_post_fragment,
            bundleOf("postId" to postId, "position" to position, "isComment" to isComment, "group_id" to groupId)
        )

        fun navCommunityToPoemLyricsFragment(post: CommunityPosts?): NavDirections = PoemLyricsFragmentArgs(post)

        fun actionNavCommunityToChapterCreationFragment(
            type: String, postId: String, book: Book, body: String, groupId: String
        ): NavDirections = ChapterCreationActionArgs(type, postId, book, body, groupId)

        /**
         * It uses the same keys as the single post action except isComment.
         */
        fun navSpecialFeedToCollabThreadFragment(postId: String, position: Int, groupId: String): NavDirections =
            Action(
                R.id.action_special_feed_fragment_to_collab_thread_fragment,
                bundleOf("postId" to postId, "position" to position, "group_id" to groupId)
            )
    }
}
