/*
 * Lists community posts in a paging adapter that gives the first row its own holder and layout and
 * all later rows another. Rows are compared both by whole-object equality and by id. Both holder
 * kinds share the same action callback and PlayerUtils instance.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.base.BasePagingDataAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import app.binding.VideoPlayerBinding as CollabCommunityPostsItemBinding
import app.binding.FrameDividerBinding as CollabIndicatorViewBinding

class CollabWithAdapter(
    var onAction: OnCollabWithAction,
    val playerUtils: PlayerUtils
) :
    BasePagingDataAdapter<CommunityPosts>(
        { old: CommunityPosts, new: CommunityPosts ->
            old == new
        },
        { old: CommunityPosts, new: CommunityPosts ->
            old.id == new.id
        }
    ) {
    // Only position 0 gets the first-item type. With 5 posts, position 0 maps to 1 and positions 1
    // to 4 map to 2.
    override fun getItemViewType(position: Int): Int =
        if (position == 0) FIRST_ITEM_VIEW_TYPE else DEFAULT_ITEM_VIEW_TYPE


    // The matching holder is built in onCreateViewHolder. Only the later-row holder also receives
    // itemCount along with its position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollabWithCommunityViewHolder -> {
                holder.bind(getItem(position), position)
            }

            is CollabWithViewHolder -> {
                holder.bind(getItem(position), itemCount, position)
            }
        }
    }

    // Both layouts are inflated from the parent's context without attaching to the parent, which
    // leaves attachment to RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int) =
        if (viewType == FIRST_ITEM_VIEW_TYPE) CollabWithCommunityViewHolder(
            CollabCommunityPostsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onAction, playerUtils
        ) else CollabWithViewHolder(
            CollabIndicatorViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onAction, playerUtils
        )

    // These values only need to differ from each other, because getItemViewType and
    // onCreateViewHolder compare against them.
    companion object {
        private const val FIRST_ITEM_VIEW_TYPE: Int = 1
        private const val DEFAULT_ITEM_VIEW_TYPE: Int = 2
    }
}
