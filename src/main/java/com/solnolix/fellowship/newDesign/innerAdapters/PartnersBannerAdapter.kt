/*
 * Shows partners in a RecyclerView, one image per row. onCreateViewHolder inflates
 * partner_banner_slider and builds its binding by hand, then BannerVH.bind loads the partner's
 * image_url into the banner image with Glide. setItem replaces the whole list and redraws every
 * row; assigning data directly does not notify the list.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartnerBannerSliderBinding
import com.bumptech.glide.Glide
import com.network.sdk.response.unluLive.Partner
import com.solnolix.R
import androidx.viewbinding.ViewBindings

class PartnersBannerAdapter(var data: List<Partner>) :
    RecyclerView.Adapter<PartnersBannerAdapter.BannerVH>() {

    override fun getItemCount(): Int {
        return data.size
    }

    fun setItem(data: List<Partner>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerVH, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerVH {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.partner_banner_slider, parent, false)
        // If the layout lacks banner_image, creation stops here with an error that names the
        // missing view's resource.
        val bannerImage = ViewBindings.findChildViewById(root, R.id.banner_image) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.banner_image)
            )
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return BannerVH(PartnerBannerSliderBinding(root as ConstraintLayout, bannerImage))
    }

    inner class BannerVH(val view: PartnerBannerSliderBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: Partner) = with(view) {
            Glide.with(root.context).load(item.image_url)
                .into(view.bannerImage)
        }

    }
}
