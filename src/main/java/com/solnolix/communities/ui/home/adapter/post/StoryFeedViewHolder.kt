/*
 * Binds one story post from a community feed into a RecyclerView row built from FeedItemBinding,
 * and turns taps on that row into calls on an OnPostAction callback. A holder is made through
 * create, then bind fills the counts, story card colors, cover image, quote, tags and caption for
 * each post it receives. Click handlers live in the companion object and take the post plus this
 * holder, using the holder's binding and onAction to report events. Because rows are recycled,
 * bind sets visibility, selection state and listeners on each call rather than relying on what the
 * row already shows.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedItemBinding
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.StoryMetaData
import com.solnolix.communities.OnPostAction
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.dpToPx
import com.solnolix.utils.getTextColorForGivenBackground
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.visible

/**
 * The binding and callback are public properties so the companion handlers can reach the like
 * button and onAction through the holder they are passed.
 */
class StoryFeedViewHolder(
    val view: FeedItemBinding, val onAction: OnPostAction
) : RecyclerView.ViewHolder(view.root)
{

    /**
     * Counts show only when above zero; a null post or null count becomes 0 and hides the view, so
     * comments_count 3 shows "3" while 0 or null shows nothing.
     */
    private fun handleLikeComment(item: CommunityPosts?) {

        if ((item?.comments_count ?: 0) > 0) {
            visible(view.commentCount)
            view.commentCount.text = item?.comments_count.toString()
        } else {
            gone(view.commentCount)
        }

        view.footerLayout.setOnClickListener {
            onCommentClicked(item, this@StoryFeedViewHolder, it)
        }

        if ((item?.likes_count ?: 0) > 0) {
            visible(view.likeCount)
            view.likeCount.text = "${item?.likes_count ?: 0}"
        } else {
            gone(view.likeCount)
        }

        // bind later replaces this long-click listener with one calling onLikeCountLongClick; both
        // report onPostLikedBy with the post id. Returning true consumes the long press, so no
        // ordinary click follows it.
        view.commentsLayout.setOnLongClickListener {
            onLikersLongClick(item, this@StoryFeedViewHolder, it)
            true
        }

        view.likeButton.setOnLongClickListener {
            onLikeButtonLongClick(item, this@StoryFeedViewHolder, it)
            true
        }
        // The like button's selected state mirrors whether the post already carries the user's
        // like.
        if (item?.my_like != null) {
            view.likeButton.isSelected = true
        } else {
            view.likeButton.isSelected = false
        }

        view.likeButton.setOnClickListener {
            onLikeClicked(item, this@StoryFeedViewHolder, it)
        }
    }

    private fun handleStoryView(post: CommunityPosts) {
        // Only the first attachment's story metadata is used; a null or empty attachment list
        // gives null metadata.
        val metaData = post.attachments?.getOrNull(0)?.story_metadata

        // A missing or unparsable color makes Color.parseColor throw, so the card falls back to a
        // fixed pink with a different corner value. bind repaints the card afterwards but ignores
        // failures there, so this fallback is what stays when the color is bad.
        try {
            view.storyCard.backgroundGradientDrawable(Color.parseColor(metaData?.ui_info?.color), Color.parseColor(metaData?.ui_info?.color), GradientDrawable.Orientation.BOTTOM_TOP, 20f)
        } catch (exce: Exception) {
            view.storyCard.backgroundGradientDrawable(Color.parseColor("#FFD6E4"), Color.parseColor("#FFD6E4"), GradientDrawable.Orientation.BOTTOM_TOP, 10f)
        }
    }

    /**
     * One text color, chosen from the card background, goes to the subtitle, title and caption; a
     * null background color is replaced by a fixed default before the choice.
     */
    private fun setTextColorForGivenBg(color: String?) {
        val textColor = getTextColorForGivenBackground(color ?: "#F4E5C7")
        view.subtitle.setTextColor(Color.parseColor(textColor))
        view.title.setTextColor(Color.parseColor(textColor))
        view.captionText.setTextColor(Color.parseColor(textColor))
    }

    /**
     * showThisThread defaults to true and only gates the collab thread link. handleStoryView runs
     * first so that the dp-sized gradient below overrides it when the color parses.
     */
    fun bind( post: CommunityPosts, showThisThread: Boolean = true) {
        handleLikeComment(post)
        handleStoryView(post)
        view.dpView.profileView.setData(post.user, post.collab_parent_users, post.created_at)
        view.dpView.profileView.setOnClickListener {
            onProfileClicked(post, this, it)
        }

        // The subtitle is hidden when the body is null or empty, but its text is still assigned
        // below.
        if (post.body.isNullOrEmpty()) {
            gone(view.tvPostSubtitle)
        } else {
            visible(view.tvPostSubtitle)
        }
        view.tvPostSubtitle.text = post.body
        val metaData = post.attachments?.getOrNull(0)?.story_metadata
        setTextColorForGivenBg(metaData?.ui_info?.color)
        view.subtitle.text = metaData?.title?.trim()
        try {
            view.storyCard.backgroundGradientDrawable(Color.parseColor(metaData?.ui_info?.color), Color.parseColor(metaData?.ui_info?.color), GradientDrawable.Orientation.BOTTOM_TOP, itemView.context.dpToPx(8f))
        } catch (e: Exception) {

        }

        view.actionsLayout.setOnClickListener {
            onCollaborateClicked(post, this, it)
        }
        if (post.my_like != null) {
            view.likeButton.isSelected = true
        } else {
            view.likeButton.isSelected = false
        }
        view.avatar.setOnClickListener {
            onShareClicked(post, this, it)
        }
        view.dpView.imgPinPost.isVisible = post.pinned ?: false

        view.dpView.tvOptionMenu.isVisible = true
        view.dpView.tvOptionMenu.setOnClickListener {
            onOptionMenuClicked(post, this, it)
        }
        view.dpView.profileView.setData(post.user, post.collab_parent_users, post.created_at)
        view.dpView.profileView.setOnClickListener {
            onProfileClicked(post, this, it)
        }

        // The subtitle takes the post through its own setText, collapses to five lines with Show
        // More and Show Less toggles, then gets every link kind Linkify.ALL detects, made tappable
        // by LinkMovementMethod and drawn in a fixed blue without underline.
        view.tvPostSubtitle.setText(post, onAction)
        view.tvPostSubtitle.setShowingLine(5)
        view.tvPostSubtitle.addShowMoreText("Show More")
        view.tvPostSubtitle.addShowLessText("Show Less")
        view.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(view.tvPostSubtitle, Linkify.ALL)
        view.tvPostSubtitle.removeLinksUnderline()
        view.tvPostSubtitle.setLinkTextColor(Color.parseColor("#2f6699"))
        val url = metaData?.cover_image
        view.bookCoverImage.picassoSetImageWithCorners(url, 20)

        // A null summary leaves the title empty rather than showing quotes around nothing.
        view.title.text = metaData?.summary?.let { "“$it”" } ?: ""

        // Example: tags with aliases "Drama" and "Mystery" give the caption "Drama  |  Mystery";
        // null or empty tags hide genreLayout.
        if (metaData?.tags.isNullOrEmpty()) {
            gone(view.genreLayout)
        } else {
            visible(view.genreLayout)
        }
        view.captionText.text = metaData?.tags?.joinToString(separator = "  |  ") { it.alias }
        // A tap anywhere on the row opens the story only when metadata exists; otherwise
        // onStoryClicked does nothing.
        itemView.setOnClickListener {
            onStoryClicked(metaData, this, post, it)
        }

        // collab thread view
        view.showThisThreadView.isVisible = (post.collab_parent_users?.size ?: 0) > 0 && showThisThread
        // The thread link above shows only when the post has at least one collab parent user and
        // the caller passed showThisThread as true.
        view.showThisThreadView.setOnClickListener {
            onCollabThreadClicked(post, this, it)
        }

        // This replaces the long-click listener set in handleLikeComment on the same view; only
        // the last one set stays attached.
        view.commentsLayout.setOnLongClickListener {
            onLikeCountLongClick(post, this, it)
            true
        }
    }

    companion object {

        fun create(parent: ViewGroup, onAction: OnPostAction): StoryFeedViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row itself.
            val view = FeedItemBinding.inflate(inflater, parent, false)
            return StoryFeedViewHolder(view, onAction)
        }

        fun onProfileClicked(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ) {

            // Posts with collab parent users open collaboration credits instead of a single
            // profile; otherwise the author's profile opens, with an empty string when user_id is
            // null.
            if ((post.collab_parent_users?.size ?: 0) > 0) {
                holder.onAction.onCollabCredits(post.id, post)
            } else {
                holder.onAction.onProfile(post.user_id ?: "", post)
            }
        }

        fun onShareClicked(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ) {
            // Sharing is skipped with no feedback when the post has no id.
            post.id?.let { holder.onAction.onSharePostClicked(it) }
        }

        fun onOptionMenuClicked(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ){
            holder.onAction.onOptionMenu(post)
        }


        fun onCollaborateClicked(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ) {
            holder.onAction.onCollaborate(post)
        }

        private fun onStoryClicked(
            data: StoryMetaData?,
            holder: StoryFeedViewHolder,
            post: CommunityPosts,
            it: View
        ) {
            data?.let { it1 -> holder.onAction.onStoryClicked(it1, post) }
        }

        fun onCollabThreadClicked(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ) {
            // The holder's position and the author's mini_about travel along with the post id.
            holder.onAction.onCollabThread(post.id, holder.position, post.user?.mini_about)
        }

        fun onLikeCountLongClick(
            post: CommunityPosts,
            holder: StoryFeedViewHolder,
            it: View
        ): Boolean {
            holder.onAction.onPostLikedBy(post.id)
            return true
        }

        fun onLikersLongClick(
            post: CommunityPosts?,
            holder: StoryFeedViewHolder,
            it: View
        ): Boolean {
            holder.onAction.onPostLikedBy(post?.id)
            return true
        }

        private fun onLikeButtonLongClick(
            post: CommunityPosts?,
            holder: StoryFeedViewHolder,
            it: View
        ): Boolean {
            holder.onAction.onPostLikedBy(post?.id)
            return true
        }

        fun onLikeClicked(
            post: CommunityPosts?,
            holder: StoryFeedViewHolder,
            it: View
        ) {
            // The button's selected state flips at once, before onAction answers. The action code
            // comes from post.my_like rather than the toggled button: 2 when the post already
            // carries a like, 1 when it does not. This method leaves post.my_like unchanged, so
            // repeated taps send a code based on the bound data until the row is bound again.
            holder.view.likeButton.likeAnimation()
            if (holder.view.likeButton.isSelected) {
                holder.view.likeButton.isSelected = false
            } else {
                holder.view.likeButton.isSelected = true
            }
            if (post?.my_like != null) {
                holder.onAction.onLike(
                    2, post.id ?: "", holder.position, post.my_like, post
                )
            } else {
                holder.onAction.onLike(
                    1, post?.id ?: "", holder.position, post?.my_like, post
                )
            }
        }

        fun onCommentClicked(
            post: CommunityPosts?,
            holder: StoryFeedViewHolder,
            it: View
        ) {
            // A null post or null ids are sent as empty strings, together with the holder position
            // and false.
            holder.onAction.onComment(
                post?.id ?: "",
                post?.user_id ?: "",
                holder.position,
                false, post
            )
        }
    }
}
