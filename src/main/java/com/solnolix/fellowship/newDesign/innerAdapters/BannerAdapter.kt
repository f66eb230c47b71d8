/*
 * Supplies pages for a looping banner pager. Each page inflates the banner slider layout, loads
 * the image URL at its position into the banner image with a top-right crop, and reports taps on
 * the page's layout through an optional callback that receives that position.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.solnolix.R
import com.solnolix.utils.TopRightCropTransformation

class BannerAdapter : LoopingPagerAdapter<String>(listOf(), true) {
    var onBannerClicked: ((Int) -> Unit)? = null
    var data: ArrayList<String> = arrayListOf()
        set(value) {
            // Assigning a new list triggers notifyDataSetChanged so the pager rebinds its pages
            // against the replacement data.
            field = value
            notifyDataSetChanged()
        }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.pdp_banner_slider, container, false)
    }

    override fun bindView(view: View, position: Int, viewType: Int) {
        val layout: ConstraintLayout = view.findViewById(R.id.cl_layout)
        val imageView: ImageView = view.findViewById(R.id.banner_image)
        Glide.with(view.context).load(data[position]).transform(
            TopRightCropTransformation(view.context, 0f, 0f)
        ).load(data[position]).into(imageView)
        // While the callback is null, taps on the page are ignored.
        layout.setOnClickListener { onBannerClicked?.invoke(position) }
    }
}
