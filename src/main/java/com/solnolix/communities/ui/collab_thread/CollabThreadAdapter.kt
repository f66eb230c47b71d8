/*
 * Paging adapter for a collaboration thread, where row 0 shows the parent post and every later row
 * shows a reply. getItemViewType picks a type from the position and, for row 0 only, from the
 * post's sub_type. onCreateViewHolder maps that type to a binding and holder, and onBindViewHolder
 * dispatches on the holder's class. Players held by post rows are released through the shared
 * PlayerUtils when rows are recycled. onUnLikedAndNotify edits a loaded post in place and then
 * rebinds its row.
 */
package com.solnolix.communities.ui.collab_thread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommunityPostBinding3
import app.binding.CommunityPostItemBinding
import app.binding.FeedItemBinding
import app.binding.FrameDividerBinding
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

/**
 * Items are the same when their ids match, and their contents are the same when the posts are
 * equal by ==; both lambdas feed the base class's diffing.
 */
class CollabThreadAdapter(
    var onAction: OnPostAction,
    val playerUtils: PlayerUtils
) : BasePagingDataAdapter<CommunityPosts>(
    itemsSame = { oldItem, newItem ->
        oldItem.id == newItem.id
    },
    contentsSame = { oldItem, newItem ->
        oldItem == newItem
    }
) {

    // The first post is the thread's parent; 6 marks a story, 8 a poem or lyrics post.
    override fun getItemViewType(position: Int): Int {
        // For example, a poem at row 0 yields 8, while any post at row 2 yields CHILD_FEED (1)
        // whatever its sub_type, because replies choose their layout inside
        // CollabThreadViewHolder.
        return if (position == 0) {
            when (getItem(position)?.sub_type) {
                "story" -> 6
                "poem", "lyrics" -> 8
                else -> ViewType.PARENT_FEED.ordinal
            }
        } else {
            return ViewType.CHILD_FEED.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is by holder class, not by view type. getItem can return null for a
        // placeholder: the first two holders receive that null as is, while the story and poem
        // holders are skipped.
        if (holder is CommunityPostViewHolder) {
            holder.bind(getItem(position), position, autoPlay = false)
        } else if (holder is CollabThreadViewHolder) {
            // itemCount is passed so the reply can hide its bottom connector on the last row.
            holder.bind(getItem(position), itemCount, position)
        } else if (holder is StoryFeedViewHolder) {
            getItem(position)?.let {
                holder.bind(it)
            }
        } else if (holder is PoemAndLyricsFeedViewHolder) {
            getItem(position)?.let {
                holder.bind(it, showThisThread = false)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        // ViewType ordinals 0 and 1 are the parent and reply types, and getOrNull keeps the
        // literal types 6 and 8 from indexing past the enum.
        val holder = if (ViewType.values().getOrNull(viewType) == ViewType.PARENT_FEED) {
            val binding = CommunityPostItemBinding.inflate(LayoutInflater.from(context), parent, false)
            CommunityPostViewHolder(binding, onAction, playerUtils)
        } else if (ViewType.values().getOrNull(viewType) == ViewType.CHILD_FEED) {
            val binding: FrameDividerBinding =
                FrameDividerBinding.inflate(LayoutInflater.from(context), parent, false)
            CollabThreadViewHolder(binding, onAction, playerUtils)
        } else if (viewType == 6) {
            val view = FeedItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return StoryFeedViewHolder(view, onAction)
        } else if (viewType == 8 || viewType == 7) {
            val view = CommunityPostBinding3.inflate(LayoutInflater.from(context), parent, false)
            return PoemAndLyricsFeedViewHolder(view, onAction)
        } else {
            // Any other type gets an empty View, and its holder's bind hides that view.
            val view = View(context)
            object : BaseViewHolder<Any>(view) {
                override fun bind(item: Any) {
                    itemView.gone()
                }
            }
        }
        return holder
    }

    // Reverts a like locally. The position must index the loaded snapshot and hold a non-null
    // post, or the indexing or the cast throws.
    fun onUnLikedAndNotify(position: Int, myLike: MyLike?) {
        val post = snapshot()[position] as CommunityPosts
        // If the post is already unliked, the row is only rebound so that it shows the current
        // state.
        if (post.my_like == null) {
            notifyItemChanged(position)
            return
        }
        post.my_like = null
        // A null count is treated as 0 before subtracting; for example, 5 becomes 4.
        post.likes_count = (post.likes_count ?: 0) - 1
        var list = arrayListOf<RecentLikesItem>()
        // Drops every recent like whose user_id equals myLike's. If myLike is null, the comparison
        // is made against null, so only entries with a null user_id are removed.
        post.recent_likes?.forEach {
            if (it.user_id != myLike?.user_id) {
                list.add(it)
            }
        }
        post.recent_likes = list
        // The post object was changed in place, so the row is rebound explicitly rather than
        // through new PagingData.
        notifyItemChanged(position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommunityPostViewHolder) {
            // Both holder kinds can carry players, so each is released by its row's
            // bindingAdapterPosition before the base class finishes recycling.
            val position = holder.bindingAdapterPosition
            playerUtils.releaseRecycledPlayers(position)
        } else if (holder is CollabThreadViewHolder) {
            val position = holder.bindingAdapterPosition
            playerUtils.releaseRecycledPlayers(position)
        }
        super.onViewRecycled(holder)
    }

    // Declaration order matters because the ordinals are the view-type values 0 and 1, which stay
    // apart from the literal types 6, 7 and 8.
    enum class ViewType {
        PARENT_FEED,
        CHILD_FEED,
    }
}
