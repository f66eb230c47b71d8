/*
 * Paged list adapter for a user's collab posts that picks a row layout from each item's type and
 * sub_type. getItemViewType turns the item into a code, onCreateViewHolder builds the holder for
 * that code, and onBindViewHolder checks the item again and casts the holder, so all three must
 * agree on the same rules. onUnLikedAndNotify changes a loaded item in place and redraws its row.
 * onViewRecycled frees the video players that the shared playerUtils holds for post rows.
 */
package com.solnolix.communities.ui.profile.user_collab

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
import com.solnolix.communities.ui.home.adapter.post.StoryFeedViewHolder
import com.solnolix.fellowship.adapters.BaseViewHolder
import com.solnolix.utils.gone

class UserCollabAdapter(
    var onAction: OnPostAction,
    var playerUtils: PlayerUtils
) : BasePagingDataAdapter<CommunityPosts>(
    itemsSame = { oldItem: CommunityPosts, newItem: CommunityPosts -> oldItem.id == newItem.id },
    contentsSame = { oldItem: CommunityPosts, newItem: CommunityPosts -> oldItem == newItem }
) {
    // 6 = story post, 3 = regular post, 999 = unsupported item shown as a hidden view
    override fun getItemViewType(position: Int): Int {
        // A placeholder row gives a null item, and a null type is not 1, so it maps to 999. For
        // example, type 1 with sub_type "story" gives 6, type 1 with any other sub_type gives 3,
        // and type 2 gives 999.
        val item = getItem(position)
        return if (item?.type == 1) {
            if (item.sub_type == "story") 6 else 3
        } else
            999
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Rows with code 999 are not bound here, so their empty view stays as it was created.
        if (item?.type == 1) {
            when (item.sub_type) {
                "story" -> {
                    (holder as StoryFeedViewHolder).bind(item)
                }

                else -> {
                    (holder as CommunityPostViewHolder).bind(
                        getItem(position),
                        position,
                        false,
                        false
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            6 -> StoryFeedViewHolder.create(parent, onAction)
            3 -> CommunityPostViewHolder.create(parent, onAction, playerUtils)
            else -> {
                // Rows of unsupported items get a bare View with no content.
                object : BaseViewHolder<Any>(View(parent.context)) {
                    override fun bind(item: Any) {
                        itemView.gone()
                    }
                }
            }
        }
    }

    fun onUnLikedAndNotify(position: Int, myLike: MyLike?) {
        // The loaded item object itself is changed, not a copy made by this adapter.
        val item = snapshot()[position] as CommunityPosts
        item.my_like = null
        // A missing count is treated as 0 before one is taken off, so 5 becomes 4.
        item.likes_count = (item.likes_count ?: 0) - 1
        val recentLike = mutableListOf<RecentLikesItem>()
        // Keeps each recent like whose user_id differs from myLike's. When myLike is null, only
        // entries with a null user_id are dropped.
        item.recent_likes?.let { recentlyLiked ->
            recentlyLiked.forEach {
                if (it.user_id != myLike?.user_id)
                    recentLike.add(it)
            }
        }
        item.recent_likes = recentLike
        // The item was changed in place rather than by a new list being submitted, so this call is
        // what makes the row bind again.
        notifyItemChanged(position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommunityPostViewHolder) {
            // The position the row was bound at selects which players are released.
            val position = holder.bindingAdapterPosition
            playerUtils.releaseRecycledPlayers(position)
        }
        super.onViewRecycled(holder)
    }
}
