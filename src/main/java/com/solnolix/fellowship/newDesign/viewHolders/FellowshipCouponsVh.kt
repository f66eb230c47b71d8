/*
 * Shows the coupon section: the total coupon amount as rupee HTML in a web view, in the theme
 * color or #D84368 when none is set, then the coupon description and the coupons list through a
 * BonusesWorthBannerAdapter.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebViewBinding2
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.utils.loadTitle

class FellowshipCouponsVh(
    val view: WebViewBinding2,
    val color: String?,
) : RecyclerView.ViewHolder(view.root) {

    val adapter = BonusesWorthBannerAdapter()

    fun bind(item: FellowshipResponseItem) {
        val color = color ?: "#D84368"
        view.webView.loadTitle(
            "<p>₹" + item.total_coupon_amount.toString() + "</p>",
            1,
            color
        )
        // A transparent background lets the row's background show behind the loaded HTML.
        view.webView.setBackgroundColor(Color.TRANSPARENT)
        view.titleView.text = item.coupon_desc
        view.recyclerView.adapter = adapter
        adapter.submitList(item.coupons)
    }
}
