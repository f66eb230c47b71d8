/*
 * Feeds a paged RecyclerView with mixed community items. Each item is given a view type from its
 * class, then its type and sub_type, and for some items the first attachment or nudge_sub_type.
 * onCreateViewHolder builds the matching holder and onBindViewHolder casts it back, so those two
 * methods and getItemViewType must stay in step. The like, unlike and comment helpers edit the
 * item objects returned by snapshot() and then call notifyItemChanged, so rows update without a
 * new PagingData. Recycled post holders hand their position to playerUtils.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.RecentLikesItem
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.adapter.header.FeedPostHeaderViewHolder
import com.solnolix.communities.ui.home.adapter.nudges.RecommendedUserFeedNudgesVH
import com.solnolix.communities.ui.home.adapter.nudges.TextFeedNudgesVM
import com.solnolix.communities.ui.home.model.HeaderText
import com.solnolix.unluclass.CompleteYourProfile
import com.solnolix.unluclass.holders.unluClassFeed.CompleteYourProfileNudge
import com.solnolix.fellowship.adapters.BaseViewHolder
import com.solnolix.utils.gone

/**
 * onAction is passed to every holder built here and also receives nudge-close events. playerUtils
 * goes only to post holders and to recycling.
 */
class CommunityFeedPostAdapter(
    var onAction: OnPostAction,
    var playerUtils: PlayerUtils,
) :
    PagingDataAdapter<FeedObjectInterface, RecyclerView.ViewHolder>(
        diffCallback = DIFF_CALLBACK
    ) {
    /**
     * Passed to each CommunityPostViewHolder when it binds, so a holder keeps the value current at
     * that time. Set this before rows bind.
     */
    var playOrPausedEvent: ((Boolean) -> Unit)? = null


    companion object {
        /**
         * Both checks use equals, so an item whose equals result changes is treated as a removed
         * item plus an inserted one, not as an updated row.
         */
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<FeedObjectInterface>() {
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


    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder not yet loaded, falls through to 999.
        val item = getItem(position)

        // View types: 2 header, 3 post, 4 profile update nudge, 5 recommended users,
        // 6 story, 7 lyrics, 8 poem, 10 complete profile, 999 anything else
        return when {

            // Class checks run before the CommunityPosts checks.
            item is CompleteYourProfile -> {
                10
            }

            item is HeaderText -> {
                2
            }

            item is CommunityPosts && item.type == 1
            -> {

                item.run {
                    when (sub_type) {
                        "poem" -> {
                            return 8
                        }
                        "story" -> {
                            // Example: sub_type "story" with no attachments gives getOrNull(0) as
                            // null, which differs from both story types, so the item is laid out
                            // as a plain post (3). Only a first attachment of "short_story" or
                            // "long_story" gives 6.
                            if (attachments?.getOrNull(0)
                                    ?.type != "short_story" &&
                                attachments?.getOrNull(0)?.type != "long_story"
                            )
                                return 3


                            return 6
                        }
                        "lyrics" -> {
                            return 7
                        }
                        else -> {
                            // Any other type-1 sub_type, including null, is shown as a plain post.
                            3
                        }
                    }
                }
            }
            item is CommunityPosts && item.type == 2 -> {
                item.run {
                    when (sub_type) {
                        "recommended_users" -> {
                            return 5
                        }

                        "profile_update" -> {
                            // Only these five nudge_sub_type values map to 4. Any other value, and
                            // any other type-2 sub_type, reaches 999 below.
                            when (nudge_sub_type) {
                                "profile_update:about" -> {
                                    return 4
                                }
                                "profile_update:location" -> {
                                    return 4
                                }
                                "profile_update:interest_ids" -> {
                                    return 4
                                }
                                "profile_update:skill_ids" -> {
                                    return 4
                                }
                                "profile_update:name" -> {
                                    return 4
                                }
                            }
                        }

                    }
                    999
                }

            }
            else ->
                999
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast below assumes the holder was created for the view type getItemViewType chose.
        // If the branches drift apart, the cast throws ClassCastException.
        when (val item = getItem(position)) {

            is CompleteYourProfile -> {
                (holder as CompleteYourProfileNudge).bind()

            }
            is HeaderText -> {
                (holder as FeedPostHeaderViewHolder).bind()
            }

            is CommunityPosts -> {
                when (item.type) {
                    // Poem and lyrics both use the same holder with the same arguments, matching
                    // the shared 7, 8 case in onCreateViewHolder.
                    1 ->
                        when (item.sub_type) {
                        "poem" -> {
                            (holder as PoemAndLyricsFeedViewHolder).bind(item, true)
                        }
                        "story" -> {
                            // This mirrors the story test in getItemViewType with the condition
                            // inverted, so story-type attachments go to StoryFeedViewHolder and
                            // everything else to the post holder.
                            if (item.attachments?.getOrNull(0)
                                    ?.type == "short_story" ||
                                item?.attachments?.getOrNull(0)?.type == "long_story"
                            ) {
                                (holder as StoryFeedViewHolder).bind(item)

                            } else {
                                (holder as CommunityPostViewHolder)
                                    .bind(
                                        item,
                                        position,
                                        playOrPausedEvent = playOrPausedEvent
                                    )
                            }

                        }
                        "lyrics" -> {
                            (holder as PoemAndLyricsFeedViewHolder).bind(item, true)
                        }
                        else -> {
                            (holder as CommunityPostViewHolder)
                                .bind(
                                    item,
                                    position,
                                    false,
                                    playOrPausedEvent = playOrPausedEvent
                                )
                        }
                    }

                    // Type-2 items without a matching sub_type get no bind call here.
                    2 -> {
                        when (item.sub_type) {
                            "recommended_users" -> {
                                (holder as RecommendedUserFeedNudgesVH).bind(item)
                            }

                            "profile_update" -> {
                                when (item.nudge_sub_type) {
                                    "profile_update:about" -> {
                                        (holder as TextFeedNudgesVM).bind(item)
                                    }
                                    "profile_update:location" -> {
                                        (holder as TextFeedNudgesVM).bind(item)

                                    }
                                    "profile_update:interest_ids" -> {
                                        (holder as TextFeedNudgesVM).bind(item)

                                    }
                                    "profile_update:skill_ids" -> {
                                        (holder as TextFeedNudgesVM).bind(item)

                                    }
                                    "profile_update:name" -> {
                                        (holder as TextFeedNudgesVM).bind(item)
                                    }
                                }
                            }

                        }
                    }

                }

            }

            // Unloaded placeholders are left as created, with nothing bound.
            null -> {
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 999 and any unlisted number fall to the else branch.
        return when (viewType) {
            3 -> CommunityPostViewHolder.create(parent, onAction, playerUtils)

            2 -> FeedPostHeaderViewHolder.create(parent, onAction)

            5 ->
                RecommendedUserFeedNudgesVH.create(parent, onAction)

            4 ->
                TextFeedNudgesVM.create(parent, onAction)

            10 -> CompleteYourProfileNudge.create(parent, onAction)

            6 -> StoryFeedViewHolder.create(parent, onAction)

            7, 8 -> PoemAndLyricsFeedViewHolder.create(parent, onAction)

            else -> object : BaseViewHolder<Any>(View(parent.context)) {
                override fun bind(item: Any) {
                    itemView.gone()
                }
            }
        }
    }

    /**
     * position must point at a CommunityPosts in the current snapshot. Otherwise the cast throws.
     */
    fun onItemCommentCountNotifyAndBody(callBackData: CallBackData) {
        if (callBackData.position != null) {
            // A postCount of -1 skips the whole update, including any new body.
            if (callBackData.postCount == -1) return
            val data = snapshot()[callBackData.position!!] as CommunityPosts
            data.comments_count = callBackData.postCount
            // A null body keeps the existing text and only the count changes.
            if (callBackData.body != null) data.body = callBackData.body
            notifyItemChanged(callBackData.position!!)

        }
    }

    /**
     * Adds the caller's like to the item locally. Example: likes_count 4 and recent_likes [A, B]
     * become 5 and [new, A, B].
     */
    fun onLikedAndNotify(position: Int, myLike: MyLike?) {
        // The size check guards only the upper bound, so position must not be negative.
        if (snapshot().size > position && snapshot()[position] is CommunityPosts) {
            val data = snapshot()[position] as CommunityPosts
            // An item that already has my_like is left untouched, so a repeated call does not
            // double-count.
            if (data.my_like != null) {
                return
            }
            data.my_like = myLike
            // A null count is treated as 0, so the first like gives 1.
            data.likes_count = (data.likes_count ?: 0) + 1
            val recentLikesItem = RecentLikesItem(
                created_at = myLike?.created_at,
                user_id = myLike?.user_id,
                id = myLike?.id,
                user = myLike?.user
            )
            // The new like goes first, ahead of the existing recent likes.
            val newList = ArrayList<RecentLikesItem>()
            newList.add(recentLikesItem)
            newList.addAll(data.recent_likes ?: listOf<RecentLikesItem>())
            data.recent_likes = newList
            notifyItemChanged(position)
        }
    }

    /**
     * position must be inside the snapshot, because there is no bounds check before indexing.
     */
    fun onNudgeNotify(position: Int) {
        if (snapshot()[position] is HeaderText) {
            val datacurrentList = snapshot().toMutableList()
            datacurrentList.removeAt(position)
            // The copy leaves the adapter's paged list as it is; the feed's owner removes the item.
            onAction.onNudgeClose(position)
        }
    }


    /**
     * Reverses a like locally. Unlike onLikedAndNotify, there is no size check, so position must
     * be in range.
     */
    fun onUnLikedAndNotify(position: Int, myLike: MyLike?) {
        if (snapshot()[position] is CommunityPosts) {
            val data = snapshot()[position] as CommunityPosts
            // An item with no like is still redrawn, so a row showing a stale liked state is
            // refreshed.
            if (data.my_like == null) {
                notifyItemChanged(position)
                return
            }
            data.my_like = null
            // A null count becomes -1 here, because it is read as 0 before subtracting.
            data.likes_count = (data.likes_count ?: 0) - 1
            val newList = ArrayList<RecentLikesItem>()
            // Every recent like whose user_id equals myLike's is dropped, not just the first.
            // Example: [u1, u2, u1] with myLike u1 becomes [u2]. With a null myLike, entries with
            // a null user_id are removed.
            data.recent_likes?.forEach {
                if (it.user_id != myLike?.user_id) newList.add(it)
            }
            data.recent_likes = newList
            notifyItemChanged(position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommunityPostViewHolder) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer tied
            // to an adapter item, and that value is passed on unchanged.
            val position = holder.bindingAdapterPosition
            playerUtils.apply {
                releaseRecycledPlayers(position)
            }
        }
        // The superclass is called after the player release, for every holder type.
        super.onViewRecycled(holder)
    }

}
