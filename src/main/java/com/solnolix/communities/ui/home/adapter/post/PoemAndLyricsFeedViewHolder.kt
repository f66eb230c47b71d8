/*
 * Fills a feed card for a community post that holds a poem or lyrics, and forwards every tap on
 * the card to the OnPostAction it was given. bind first calls handleLikeComment to set the comment
 * and like counts and the like toggle. It then takes the lyrics metadata from the first
 * attachment, or builds one from the post body, and fills the title, quoted body, tags and theme
 * gradient from it. Listeners that both methods set on the same view end with the one bind sets,
 * because bind sets its listener later.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommunityPostBinding3 as CommunityPostBinding
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.LyricsMetaData
import com.solnolix.communities.OnPostAction
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.dpToPx
import com.solnolix.utils.gone
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.visible

class PoemAndLyricsFeedViewHolder(
    val view: CommunityPostBinding,
    val onAction: OnPostAction,
) :
    RecyclerView.ViewHolder(view.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun create(
            parent: ViewGroup,
            onAction: OnPostAction
        ): PoemAndLyricsFeedViewHolder {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: CommunityPostBinding =
                CommunityPostBinding.inflate(inflater, parent, false)
            return PoemAndLyricsFeedViewHolder(binding, onAction)
        }
    }

    /**
     * showThisThread lets a caller hide the thread link even when the post has collaborators.
     */
    fun bind(
        post: CommunityPosts,
        showThisThread: Boolean = true
    ) {

        handleLikeComment(post)

        view.dpView.profileView.setData(
            post.user,
            post.collab_parent_users,
            post.created_at
        )

        view.dpView.profileView.setOnClickListener {
            // A null collaborator list counts as zero, so the tap opens the author's profile.
            if ((post.collab_parent_users?.size ?: 0) > 0) {
                onAction.onCollabCredits(post.id, post)
            } else {
                onAction.onProfile(post.user_id ?: "", post)
            }
        }

        // Any other sub_type, including null, is labelled "Poem".
        view.timeText.text = if (post.sub_type == "lyrics") {
            "Lyrics"
        } else {
            "Poem"
        }

        // Only the first attachment is read, and the value is a var so the fallback below can
        // replace it.
        var lyrics: LyricsMetaData? = post.attachments?.getOrNull(0)?.lyrics_metadata
        // True both when there is no metadata and when its body is null or empty.
        if (lyrics?.body.isNullOrEmpty()) {
            view.tvPostSubtitle.gone()
            // Without lyrics metadata the post's own body is shown in the card
            lyrics = LyricsMetaData(post.body)
        } else {
            // With real lyrics present, the post body becomes a caption under them and is shown
            // only when non-empty.
            if (post.body.isNullOrEmpty()) {
                view.tvPostSubtitle.gone()
            } else {
                view.tvPostSubtitle.visible()
            }
            view.tvPostSubtitle.text = post.body
        }

        view.commentCountText.text = lyrics?.title

        // parseColor throws when either theme color is missing or unparseable. The exception is
        // swallowed, and the card's background is cleared.
        try {
            // The gradient runs from the bottom-left to the top-right, with an 8dp radius
            // converted to pixels.
            view.lyricsCard.backgroundGradientDrawable(
                Color.parseColor(lyrics?.ui_info?.theme?.value?.start_color),
                Color.parseColor(lyrics?.ui_info?.theme?.value?.end_color),
                GradientDrawable.Orientation.BL_TR,
                itemView.context.dpToPx(8f)
            )
        }catch (ex:Exception){
            view.lyricsCard.background = null
        }


        view.headerLayout.setOnClickListener { onAction.onCollaborate(post) }
        view.likeButton.isSelected = post.my_like != null
        view.shareImage.setOnClickListener {
            post.id?.let { id -> onAction.onSharePostClicked(id) }
        }

        // A null pinned flag is treated as not pinned.
        val pinned = post.pinned ?: false
        view.dpView.imgPinPost.visibility = if (pinned) View.VISIBLE else View.GONE
        view.dpView.tvOptionMenu.visibility = View.VISIBLE

        view.dpView.tvOptionMenu.setOnClickListener { onAction.onOptionMenu(post) }
        view.dpView.profileView.setData(
            post.user,
            post.collab_parent_users,
            post.created_at
        )

        view.dpView.profileView.setOnClickListener {
            if ((post.collab_parent_users?.size ?: 0) > 0) {
                onAction.onCollabCredits(post.id, post)
            } else {
                onAction.onProfile(post.user_id ?: "", post)
            }
        }


        // The visibility set earlier still applies. The text is filled here, and link handling
        // follows in order: the movement method makes link spans respond to taps, Linkify adds the
        // spans, and the underline is removed only after the spans exist.
        view.tvPostSubtitle.setText(post, onAction)
        view.tvPostSubtitle.setShowingLine(5)
        view.tvPostSubtitle.addShowMoreText("Show More")
        view.tvPostSubtitle.addShowLessText("Show Less")
        view.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(view.tvPostSubtitle, Linkify.ALL)
        view.tvPostSubtitle.removeLinksUnderline()
        view.tvPostSubtitle.setLinkTextColor(Color.parseColor("#2f6699"))
        // Falls back to the post body. orEmpty means that if both are null the text is just the
        // two quote marks.
        view.likeCountText.text = "“" + (if (lyrics?.body.isNullOrEmpty()) post.body else lyrics?.body).orEmpty() + "”"

        if (lyrics?.tags.isNullOrEmpty()) {
            view.genreLayout.gone()
        } else {
            view.genreLayout.visible()
        }

        // Each alias is joined with two spaces on each side, so the aliases "pop" and "rock" give
        // "pop  |  rock". Null tags leave the text null.
        view.authorText.text = lyrics?.tags?.joinToString(separator = "  |  ") {
            it.alias.toString()
        }

        // lyrics is non-null on every path above, so a tap always reports the metadata, either
        // real or built from the body.
        itemView.setOnClickListener {
            lyrics?.let { metaData -> onAction.onLyricsOrPoemClicked(metaData, post) }
        }

        val featuredUserCount = post.collab_parent_users?.size ?: 0
        // The link shows only when there is at least one collaborator and showThisThread is true.
        view.showThisThreadView.visibility =
            if (featuredUserCount > 0 && showThisThread) View.VISIBLE else View.GONE
        view.showThisThreadView.setOnClickListener {
            // position is read when the view is tapped, not when it is bound.
            onAction.onCollabThread(post.id, position, post.user?.mini_about)
        }
        // Replaces the identical long-click listener set in handleLikeComment.
        view.commentLayout.setOnLongClickListener {
            onAction.onPostLikedBy(post.id)
            true
        }
    }

    private fun handleLikeComment(item: CommunityPosts?) {
        // The count view appears only for a positive count, and a null count counts as zero.
        val commentIconVisibility = (item?.comments_count ?: 0) > 0
        if (commentIconVisibility) {
            view.commentCount.visible()
            view.commentCount.text = item?.comments_count.toString()
        } else {
            view.commentCount.gone()
        }
        view.footerLayout.setOnClickListener {
            onAction.onComment(item?.id ?: "", item?.user_id ?: "", position, false, item)
        }

        // Depends only on likes_count, while the button's selected state comes from my_like
        // further down.
        val isLiked = (item?.likes_count ?: 0) > 0
        if (isLiked) {
            view.likeCount.visible()
            view.likeCount.text = item?.likes_count.toString()
        } else {
            view.likeCount.gone()
        }
        view.commentLayout.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            true
        }
        view.likeButton.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            true
        }
        view.likeButton.isSelected = item?.my_like != null
        view.likeButton.setOnClickListener {
            // The selection is flipped locally before the callback runs. The action code, 2 when
            // my_like exists and 1 otherwise, is chosen from my_like as it was captured at bind
            // time, so it stays the same until the holder is bound again.
            view.likeButton.likeAnimation()
            view.likeButton.isSelected = !view.likeButton.isSelected
            if (item?.my_like != null) {
                // item is non-null here because a non-null my_like requires a non-null item.
                onAction.onLike(2, item.id ?: "", position, item.my_like, item)
            } else {
                onAction.onLike(1, item?.id ?: "", position, item?.my_like, item)
            }
        }
    }

}
