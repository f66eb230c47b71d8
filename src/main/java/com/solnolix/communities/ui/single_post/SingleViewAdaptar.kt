/*
 * Shows one post followed by its comments, or an empty or error row, in a single list. Each item's
 * type picks a view type code from 1 to 4, which chooses the holder created in onCreateViewHolder
 * and the cast used in onBindViewHolder. The like, unlike and comment-count methods change the
 * item objects in place, then ask for a redraw of that row. They do not submit a new list.
 */
package com.solnolix.communities.ui.single_post

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.RecentLikesItem
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.communities.OnCommentAction
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.comment.CommentViewHolder
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * The constructor values are only handed on to the view holders when they are created. The two
 * lambdas treat items as the same only when they are equal.
 */
class SingleViewAdaptar(
    var onAction: OnPostAction,
    var playerUtils: PlayerUtils,
    var userId: String?,
    var onCommentAction: OnCommentAction,
    var interactor: RetryInteractor
) :
    BaseListAdapter<FeedObjectInterface>(
        { old, new ->
            old == new
        },
        { old, new ->
            old == new
        }
    ) {
    companion object {
        /**
         * Both checks use plain equality, so an item changed in place still equals itself and is
         * not redrawn by diffing.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedObjectInterface>() {
            override fun areItemsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Read at every comment bind, so holders bound before this is set receive null.
    var onShowAllLikedUser: ((String?) -> Unit)? = null

    // These codes must match the cases in onCreateViewHolder. Any other item type throws.
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is PostView -> 1
        is PostComments -> 2
        is EmptyView -> 3
        is ErrorView -> 4
        else -> throw UnsupportedOperationException("Unknown view")
    }


    // Each cast holds because the holder was created from this same item's view type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is PostView -> (holder as SinglePostViewHolder).bind(
                position
            )
            is PostComments -> (holder as CommentViewHolder).bind(
                item,
                position,
                onShowAllLikedUser
            )
            is EmptyView -> (holder as CommentEmptyView).bind()
            is ErrorView -> (holder as CommunityRetry).bind()
            else -> throw RuntimeException("unknown vh type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0x1 -> SinglePostViewHolder.create(parent, onAction, playerUtils, interactor)
            0x2 -> CommentViewHolder.create(parent, onCommentAction, userId)
            0x3 -> CommentEmptyView.create(parent)
            0x4 -> CommunityRetry.create(parent, interactor)
            else -> throw RuntimeException("unknown item type")
        }


    fun onLikeComment(position: Int, myLike: MyLike?, item: PostComments?) {
        item?.my_like = myLike
        // Only turns a null count into 0. A non-null count is left unchanged.
        item?.likes_count = item?.likes_count ?: 0
        notifyItemChanged(position)
    }

    fun onLikedAndNotify(position: Int, myLike: MyLike?, singlePostItem: CommunityPosts?) {
        // Returns early if the post is already liked, so a repeated like is not counted twice. For
        // example, a count of 4 becomes 5, and the new like is placed ahead of the existing recent
        // likes.
        if (singlePostItem?.my_like != null) return
        singlePostItem?.my_like = myLike
        singlePostItem?.likes_count = (singlePostItem?.likes_count ?: 0) + 1
        val recentLikesItem = RecentLikesItem(
            myLike?.created_at,
            myLike?.user_id,
            myLike?.id,
            myLike?.user
        )
        val newList = mutableListOf<RecentLikesItem>()
        newList.add(recentLikesItem)
        singlePostItem?.recent_likes?.let { newList.addAll(it) }
        singlePostItem?.recent_likes = newList

        notifyItemChanged(position)
    }

    fun onUnLikedAndNotify(position: Int, myLike: MyLike?, singlePostItem: CommunityPosts?) {
        // A post that is not liked is only redrawn.
        if (singlePostItem?.my_like == null) {
            notifyItemChanged(position)
            return
        }
        singlePostItem.my_like = null
        // A null count becomes -1.
        singlePostItem?.likes_count = (singlePostItem?.likes_count ?: 0) - 1
        val likes = mutableListOf<RecentLikesItem>()
        // Drops every recent like with the same user_id. If myLike is null, it drops those whose
        // user_id is null.
        singlePostItem?.recent_likes?.forEach {
            if (it.user_id != myLike?.user_id) {
                likes.add(it)
            }
        }
        singlePostItem?.recent_likes = likes
        notifyItemChanged(position)
    }

    override fun submitList(list: MutableList<FeedObjectInterface>?) {
        // Each call submits a fresh copy, so later edits to the caller's list do not touch it.
        super.submitList(list?.let { ArrayList(it) })
    }

    fun updateCommentCount(singlePostItem: CommunityPosts?, isCountInc: Boolean) {
        if (isCountInc) {
            // A null count stays null, because plus runs only on a non-null value.
            singlePostItem?.comments_count = singlePostItem?.comments_count?.plus(1)
        } else {
            // A count of zero is cleared rather than decremented
            singlePostItem?.comments_count = if (singlePostItem?.comments_count != null) {
                if (singlePostItem?.comments_count == 0) null else singlePostItem?.comments_count?.minus(
                    1
                )
            } else singlePostItem?.comments_count
        }
        // Always redraws position 0, whatever the list holds there.
        notifyItemChanged(0)
    }

    // Supplies the post and the retry action to both the post holder and the retry row.
    interface RetryInteractor {
        val postItem: CommunityPosts?
        fun onRetry()
    }
}
