/*
 * Paging adapter for a user's posts. Each item's type and sub_type pick a view type,
 * onCreateViewHolder builds the matching holder with the shared action callback and player helper,
 * and onBindViewHolder casts the holder back to that class to bind it. onUnLikedAndNotify edits a
 * loaded item in place and redraws its row, and recycling a post holder releases the players tied
 * to its position.
 */
package com.solnolix.communities.ui.profile.usre_post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.RecentLikesItem
import com.solnolix.base.BasePagingDataAdapter
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder
import com.solnolix.communities.ui.home.adapter.post.PoemAndLyricsFeedViewHolder
import com.solnolix.communities.ui.home.adapter.post.StoryFeedViewHolder
import com.solnolix.fellowship.adapters.BaseViewHolder
import com.solnolix.utils.gone

class UserPostsAdapter(
    var onAction: OnPostAction,
    val playerUtils: PlayerUtils
) :
    BasePagingDataAdapter<CommunityPosts>(
        itemsSame = { old, new ->
            old.id == new.id
        },
        contentsSame = { old, new ->
            old == new
        }
    ) {

    override fun getItemViewType(position: Int): Int {

        // 3: regular post, 6: story, 7: poem, 8: lyrics, 999: hidden placeholder
        return when (getItem(position)?.type) {
            // Example: type 1 with sub_type "poem" gives 7, and with null or an unknown sub_type
            // it gives 3. A null item or any other type gives 999.
            1 -> when (getItem(position)?.sub_type) {
                "story" -> 6
                "poem" -> 7
                "lyrics" -> 8
                else -> 3
            }

            else -> 999
        }
    }

    // Must stay in step with getItemViewType, because each branch casts the holder to the class
    // created for that view type. Changing one mapping without the other throws
    // ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItem(position)?.type) {
            1 -> {
                if (getItem(position)?.sub_type.equals("story")) {
                    getItem(position)?.let {
                        (holder as StoryFeedViewHolder).bind(it)
                    }
                } else if (getItem(position)?.sub_type.equals("poem") ||
                    getItem(position)?.sub_type.equals("lyrics")
                ) {
                    getItem(position)?.let {
                        (holder as PoemAndLyricsFeedViewHolder).bind(it, true)
                    }
                } else {
                    (holder as CommunityPostViewHolder).bind(getItem(position), position, false, false)
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {

            3 -> CommunityPostViewHolder.create(
                parent,
                onAction,
                playerUtils
            )

            6 -> StoryFeedViewHolder.create(parent, onAction)
            7, 8 -> PoemAndLyricsFeedViewHolder.create(parent, onAction)

            else -> {
                // Fallback for view type 999 is a bare View whose bind hides it.
                object : BaseViewHolder<Any>(View(parent.context)) {
                    override fun bind(item: Any) {
                        itemView.gone()
                    }
                }
            }
        }
    }

    fun onUnLikedAndNotify(position: Int, myLike: MyLike?) {
        // Reads the item from the current snapshot and mutates it in place. No new PagingData is
        // submitted, so notifyItemChanged is what makes the row redraw.
        val currentItem = snapshot()[position] as CommunityPosts
        if (currentItem.my_like == null) {
            notifyItemChanged(position)
            return
        }

        currentItem.my_like = null

        // A null likes_count counts as 0. For example, 5 becomes 4.
        var updatedLikeCount = currentItem.likes_count ?: 0
        updatedLikeCount -= 1
        currentItem.likes_count = updatedLikeCount

        val updatedRecentLikes = mutableListOf<RecentLikesItem>()
        // Keeps every recent like except those whose user_id equals myLike's user_id.
        currentItem.recent_likes?.forEach { recent ->
            if (recent.user_id != myLike?.user_id) {
                updatedRecentLikes.add(recent)
            }
        }
        currentItem.recent_likes = updatedRecentLikes

        notifyItemChanged(position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommunityPostViewHolder) {
            playerUtils.releaseRecycledPlayers(holder.bindingAdapterPosition)
        }
        super.onViewRecycled(holder)
    }
}
