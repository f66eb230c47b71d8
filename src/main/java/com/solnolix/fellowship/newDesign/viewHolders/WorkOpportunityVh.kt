/*
 * Shows a graphic image above a pager of work opportunities with a dot indicator. One
 * WorkOpportunityBannerAdapter per holder is reused across binds. bind refills that adapter and
 * resets the pager, then builds the indicator's dot views, links the pager's scroll progress to
 * the indicator and finally sets the dot count.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPagerBinding
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.fellowship.newDesign.innerAdapters.WorkOpportunityBannerAdapter
import com.solnolix.utils.dp
import com.solnolix.utils.picassoSetImage
import com.solnolix.R

class WorkOpportunityVh(val view: ViewPagerBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * The adapter is created once per holder, so each bind replaces its contents instead of
     * building a new adapter.
     */
    val adapter = WorkOpportunityBannerAdapter()
    fun bind(item: FellowshipResponseItem) {
        view.image.picassoSetImage(item.graphic_image)
        view.pager.adapter = adapter
        // A null opportunities list becomes empty through orEmpty, so both data and the item list
        // end up empty rather than null.
        adapter.data = arrayListOf()
        adapter.data = ArrayList(item.opportunities.orEmpty())
        adapter.setItemList(item.opportunities.orEmpty().toMutableList())
        view.pager.reset()
        // Selected and unselected dots are 8 by 8 views on the indicator drawable with the same
        // fixed tint. The unselected dot differs only by its 0.4 alpha.
        view.indicator.setHighlighterViewDelegate {
            View(view.root.context).apply {
                layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator)
                backgroundTintList    = (ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
            }
        }
        view.indicator.setUnselectedViewDelegate {
            View(view.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(R.drawable.indicator)
                backgroundTintList    = (ColorStateList.valueOf( Color.parseColor("#FFFFFF")))
                alpha    = 0.4f
            }
        }
        view.pager.setOnIndicatorProgress { selectingPosition, progress ->
            view.indicator.onPageScrolled( selectingPosition, progress)
        }
        // This is called last, so the count is read after the adapter holds the new items and the
        // pager has been reset.
        view.indicator.updateIndicatorCounts(view.pager.getIndicatorCount())
    }
}
