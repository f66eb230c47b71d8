/*
 * Binds one coupon card: it sizes the row from the screen width, loads the coupon logo with a
 * top-right crop, and shows the title as a rupee amount with the description below.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileBinding3
import com.bumptech.glide.Glide
import com.network.sdk.response.unluLive.Coupon
import com.solnolix.utils.TopRightCropTransformation

class BonusesWorthBannerVH(val view: ProfileBinding3) :
    RecyclerView.ViewHolder(view.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: Coupon) = with(view) {
        val displayMetrics = view.root.context.resources.displayMetrics
        val screenWidth = displayMetrics?.widthPixels

        // Width is 85% of the screen width in pixels and height wraps content. For example, a 1080
        // px screen gives rows (0.85 × 1080) = 918 px wide.
        screenWidth?.let { width ->
            // Calculate 85% width
            val minWidth = (0.85 * width).toInt()

            // Apply the width to the item view
            val layoutParams = RecyclerView.LayoutParams(
                minWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These new LayoutParams replace the row's params on every bind, so any margins set
            // earlier are lost.
            itemView.layoutParams = layoutParams
        }

        // A null or empty logo URL clears any previous logo instead of loading one.
        if (!item.logo_url.isNullOrEmpty()) {
            Glide
                .with(view.root.context)
                .load(item.logo_url)
                .transform(TopRightCropTransformation(view.root.context, 0.0f, 0.0f))
                .into(view.avatarView)
        } else {
            Glide.with(view.root.context).clear(view.avatarView)
        }
        // The ₹ sign is prefixed here, so title must hold only the amount.
        nameText.text = "₹"+item.title
        bioText.text = item.desc
    }

}
