/*
 * Binds one reply row of the collab thread: a frame with top and bottom connector lines, a header,
 * and a container that hosts the post's own layout. Each bind inflates a new layout that matches
 * the post's sub_type. It fills that layout with a short-lived story, poem/lyrics or general post
 * holder, then swaps it into the container.
 */
package com.solnolix.communities.ui.collab_thread

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommunityPostBinding3
import app.binding.CommunityPostItemBinding
import app.binding.FeedItemBinding
import app.binding.FrameDividerBinding
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder
import com.solnolix.communities.ui.home.adapter.post.PoemAndLyricsFeedViewHolder
import com.solnolix.communities.ui.home.adapter.post.StoryFeedViewHolder

class CollabThreadViewHolder(
    val binding: FrameDividerBinding,
    val onAction: OnPostAction,
    val playerUtils: PlayerUtils
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: CommunityPosts?, itemCount: Int, position: Int) {
        // Row 1 is the first reply after the parent at row 0, so it hides the top connector and
        // shows the header. For example, with itemCount 4, row 1 gets the header and row 3 hides
        // the bottom connector.
        binding.lineIndicatorTop.visibility = if (absoluteAdapterPosition == 1) View.INVISIBLE else View.VISIBLE
        binding.headerView.visibility = if (absoluteAdapterPosition == 1) View.VISIBLE else View.GONE
        binding.lineIndicatorBottom.visibility = if (absoluteAdapterPosition != itemCount - 1)  View.VISIBLE else View.INVISIBLE
        if (post?.sub_type == "story") {
            // Inflated against the container to get its layout params, but not attached until the
            // old child has been removed.
            val storyBinding = FeedItemBinding.inflate(LayoutInflater.from(itemView.context), binding.container, false)
            StoryFeedViewHolder(storyBinding, onAction).bind(post, showThisThread = false)
            if (binding.container.childCount > 0) {
                // Clearing first leaves exactly one child, since a recycled frame still holds the
                // previous post's layout.
                binding.container.removeAllViews()
            }
            binding.container.addView(storyBinding.root)
        } else if (post?.sub_type == "lyrics" || post?.sub_type == "poem") {
            val view = CommunityPostBinding3.inflate(LayoutInflater.from(itemView.context), binding.container, false)
            PoemAndLyricsFeedViewHolder(view, onAction).bind(post, showThisThread = false)
            if (binding.container.childCount > 0) {
                binding.container.removeAllViews()
            }
            binding.container.addView(view.root)
        } else {
            // Any other sub_type, or a null post, falls through to the general post layout, which
            // receives the adapter's position with autoplay off.
            val postBinding = CommunityPostItemBinding.inflate(LayoutInflater.from(itemView.context), binding.container, false)
            CommunityPostViewHolder(postBinding, onAction, playerUtils).bind(post, position, autoPlay = false)
            if (binding.container.childCount > 0) {
                binding.container.removeAllViews()
            }
            binding.container.addView(postBinding.root)
        }
    }
}
