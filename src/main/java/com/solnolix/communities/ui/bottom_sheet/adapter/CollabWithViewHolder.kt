/*
 * Wraps one post in a divider frame. It draws the top and bottom line indicators and a header
 * based on the holder's adapter position. It then inflates a fresh post layout into the frame's
 * container and binds it through CollabWithCommunityViewHolder.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.communities.ui.home.PlayerUtils
import app.binding.FrameDividerBinding
import app.binding.VideoPlayerBinding as LayoutCollabCommunityPostsItemBinding

class CollabWithViewHolder constructor(
    val binding: FrameDividerBinding,
    val onAction: OnCollabWithAction,
    val playerUtils: PlayerUtils
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        post: CommunityPosts?,
        itemCount: Int,
        position: Int
    ) {
        // Uses absoluteAdapterPosition rather than the position argument. Position 1 hides the top
        // line and shows the header, and the last position (itemCount - 1) hides the bottom line.
        binding.lineIndicatorTop.visibility = if (absoluteAdapterPosition ==1) View.INVISIBLE else View.VISIBLE
        binding.headerView.visibility=if (absoluteAdapterPosition == 1) View.VISIBLE else View.GONE
        binding.lineIndicatorBottom.visibility = if (absoluteAdapterPosition == (itemCount -1)) View.INVISIBLE else View.VISIBLE
        // A new child layout and holder are created on every bind, then swapped in for whatever
        // the container held before. The position argument, not the adapter position, is what
        // reaches the child, so position 0 shows its textFive.
        val child = LayoutCollabCommunityPostsItemBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.container,
            false
        )

        CollabWithCommunityViewHolder(
            child,
            onAction,
            playerUtils
        ).bind(post, position)

        if (binding.container.childCount > 0)
            binding.container.removeAllViews()
        binding.container.addView(child.root)


    }

}
