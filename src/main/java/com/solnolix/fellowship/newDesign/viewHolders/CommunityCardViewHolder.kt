/*
 * Binds the creators community carousel: a looping banner pager filled with the item's community
 * features and a page indicator tinted with the theme color. bind attaches the adapter, loads the
 * data and resets the pager. It then installs the dot factories and forwards scroll progress to
 * the indicator. Last, it sets the dot count from the pager. A null color falls back to #D84368
 * for the title and the selected dot.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarouselBannerBinding
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.R
import com.solnolix.fellowship.newDesign.CommunityCardBannerAdapter
import com.solnolix.utils.dp

class CommunityCardViewHolder(
    val view: CarouselBannerBinding,
    val color: String?,
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * One adapter per holder, reused each time a recycled row is bound again.
     */
    private val bannerAdapter = CommunityCardBannerAdapter()

    fun bind(item: FellowshipResponseItem) {
        val color = color ?: "#D84368"

        view.bannerPager.adapter = bannerAdapter
        view.titleView.setTextColor(Color.parseColor(color))
        view.strokedTitleView.text = "creators community"
        bannerAdapter.data = arrayListOf()
        // Each call gets its own ArrayList copy of the features, so later changes to
        // item.community_features do not reach the adapter. A null list gives an empty carousel.
        bannerAdapter.data = ArrayList(item.community_features ?: emptyList())
        bannerAdapter.setItemList(ArrayList(item.community_features ?: emptyList()))

        // The reset comes after the new items so the pager starts over with this item's pages.
        view.bannerPager.reset()

        view.pageIndicator.setHighlighterViewDelegate {
            return@setHighlighterViewDelegate View(view.root.context).apply {
                // The selected dot is an 8dp square using the gray indicator drawable, tinted with
                // the theme color.
                layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator_gray)
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }

        view.pageIndicator.setUnselectedViewDelegate {
            return@setUnselectedViewDelegate View(view.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator)
                backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5E5E5"))
            }
        }

        // The indicator follows scroll progress, so the highlight moves between dots during a
        // swipe.
        view.bannerPager.setOnIndicatorProgress { selectingPosition, progress ->
            view.pageIndicator.onPageScrolled(selectingPosition, progress)
        }

        // The count is read after reset, so it matches the new feature list.
        view.pageIndicator.updateIndicatorCounts(view.bannerPager.indicatorCount)
    }
}
