/*
 * Fills one comment row of a list from a PostComments item: author picture, name and blurb,
 * relative post time, body text with tagged-user spans and auto-detected links, and like state.
 * Every tap is passed to the OnCommentAction given at creation, together with the bound position
 * and item. create inflates the binding and builds the holder, and bind runs for each item shown.
 * bind sets each view's visibility in both directions, so a recycled row keeps nothing from the
 * item it showed before.
 */
package com.solnolix.communities.ui.comment

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.PostComments
import com.solnolix.R
import com.solnolix.communities.OnCommentAction
import com.solnolix.utils.getTimeAgo
import com.solnolix.utils.gone
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.setProfileImg
import app.binding.CommentBinding

/**
 * userId is the viewing user's id, and bind compares it with each comment's user_id.
 */
class CommentViewHolder(
    val binding: CommentBinding,
    val onAction: OnCommentAction,
    val userId: String?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * With a null item most texts become null and the options menu is hidden, unless userId is
     * also null. With no onShowAllLikedUser, tapping the liked view does nothing.
     */
    fun bind(
        item: PostComments?,
        position: Int,
        onShowAllLikedUser: ((String?) -> Unit)? = null,
    ) {
        setProfileImg(
            binding.imgDp,
            item?.user?.profile_pic,
            item?.user?.full_name,
        )
        binding.tvName.text = item?.user?.full_name
        binding.tvName.setOnClickListener { onAction.onNameClicked(item?.user_id) }
        binding.tvMiniAbout.text = item?.user?.mini_about
        binding.tvUserTag.gone()

        // Without a created_at, both the date and the spacer are hidden, so no gap is left beside
        // the name.
        item?.created_at?.let {
            binding.space.visibility = View.VISIBLE
            binding.tvPostDate.visibility = View.VISIBLE
            binding.tvPostDate.text = getTimeAgo(it)
        } ?: kotlin.run {
            binding.space.visibility = View.GONE
            binding.tvPostDate.visibility = View.GONE
        }

        // A null item or a null body sets the text to null. Otherwise the body gets spans for its
        // mentioned_users.
        binding.tvCommentTitle.text =
            item?.let { comment ->
                comment.body?.let {
                    Linkify.addSpansForTaggedUsers(it, comment.mentioned_users, itemView.context, onAction)
                }
            }

        // The movement method makes the clickable spans react to taps. Linkify runs after the text
        // is set, so it scans the final body.
        binding.tvCommentTitle.movementMethod = LinkMovementMethod.getInstance()
        android.text.util.Linkify.addLinks(binding.tvCommentTitle, android.text.util.Linkify.ALL)
        binding.tvCommentTitle.removeLinksUnderline()
        binding.tvCommentTitle.setLinkTextColor(Color.parseColor("#2f6699"))
        // Only the author of the comment gets the options menu
        if (userId == item?.user_id) {
            binding.imgOptions.visibility = View.VISIBLE
        } else {
            binding.imgOptions.visibility = View.GONE
        }
        binding.imgOptions.setOnClickListener {
            // A comment with no id is reported with an empty string.
            onAction.onOptionClick(item?.id ?: "", position, item)
        }
        // A null or non-positive likes_count gives an empty label and hides the liked view. For
        // example, 3 gives "3" and shows it.
        val noOfLikes = if ((item?.likes_count ?: 0) > 0) (item?.likes_count ?: 0).toString() else ""
        binding.likedView.visibility = if ((item?.likes_count ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvLikeCount.text = "$noOfLikes"
        // A non-null my_like marks a comment the viewer has liked, and it picks the highlight
        // color.
        val likeTextColor =
            if (item?.my_like !=
                null
            ) {
                R.color.text_read_more
            } else {
                R.color.community_black_color_60
            }
        binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, likeTextColor))
        binding.tvLike.setOnClickListener {
            // The like state is read when the tap happens, and this row only reflects the change
            // after it is bound again.
            val like = item?.my_like
            if (like != null) {
                onAction.onUnlikeComment(position, item)
            } else {
                onAction.onLikeComment(position, item)
            }
        }
        binding.likedView.setOnClickListener {
            onShowAllLikedUser?.invoke(item?.id)
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToParent false, because RecyclerView adds the row
         * view to the parent itself.
         */
        fun create(
            parent: ViewGroup,
            onAction: OnCommentAction,
            userId: String?,
        ): CommentViewHolder =
            CommentViewHolder(
                CommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onAction,
                userId,
            )
    }
}
