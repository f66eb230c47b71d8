/*
 * Turns paged community posts into RecyclerView rows. Each holder created here gets the shared
 * action callback and player helper. Binding hands the holder the item at its position, which can
 * be null while paging shows a placeholder. When a row is recycled, the player helper is asked to
 * release players for that row's position before the default recycling runs. The diff callback
 * matches rows by post id and rebinds only when the posts are not equal.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.asksira.loopingviewpager.LoopingViewPager
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.dp
import app.binding.CommunityPostItemBinding

class CommunityPostAdapter(
    var onAction: OnPostAction,
    val playerUtils: PlayerUtils,
) : PagingDataAdapter<CommunityPosts, CommunityPostViewHolder>(DIFF_CALLBACK) {
    /**
     * Sets up a looping pager and its dot indicator for a post's attachment strings; null
     * attachments are treated as an empty list.
     */
    private fun banner(
        viewpager: LoopingViewPager,
        indicator: CustomShapePagerIndicator,
        attachments: List<String>?,
    ) {
        val adapter = CommunityBannerAdapter()
        viewpager.adapter = adapter
        // The adapter's data and its item list each get their own copy of the list.
        adapter.data = ArrayList(attachments ?: emptyList())
        adapter.setItemList(ArrayList(attachments ?: emptyList()))
        // Reset after the list is set, so the pager rebuilds its pages from the new items.
        viewpager.reset()
        indicator.setHighlighterViewDelegate {
            View(viewpager.rootView.context).apply {
                layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator)
            }
        }
        // Unselected dots are the same 8dp drawable as the highlighted dot, but at 40% opacity.
        indicator.setUnselectedViewDelegate {
            View(viewpager.rootView.context).apply {
                layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator)
                alpha = 0.4f
            }
        }
        viewpager.setOnIndicatorProgress { selectingPosition, progress ->
            indicator.onPageScrolled(selectingPosition, progress)
        }
        // The dot count comes from the pager after reset.
        indicator.updateIndicatorCounts(viewpager.indicatorCount)
    }

    override fun onBindViewHolder(
        holder: CommunityPostViewHolder,
        position: Int,
    ) {
        holder.bind(
            item = getItem(position),
            position = position,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommunityPostViewHolder {
        val binding =
            CommunityPostItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return CommunityPostViewHolder(
            binding = binding,
            onAction = onAction,
            playerUtils = playerUtils,
        )
    }

    override fun onViewRecycled(holder: CommunityPostViewHolder) {
        // This can be RecyclerView.NO_POSITION (-1) when the holder is no longer tied to an
        // adapter position; the value is passed on unchanged.
        val position = holder.bindingAdapterPosition
        playerUtils.releaseRecycledPlayers(position)
        super.onViewRecycled(holder)
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CommunityPosts>() {
                override fun areItemsTheSame(
                    oldItem: CommunityPosts,
                    newItem: CommunityPosts,
                ): Boolean {
                    // Same id means the same row, so an edited post is updated in place rather
                    // than removed and re-added.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CommunityPosts,
                    newItem: CommunityPosts,
                ): Boolean {
                    // Relies on CommunityPosts equality; a true result skips rebinding that row.
                    return oldItem == newItem
                }
            }
    }
}
