/*
 * Shows a looping banner pager of Feature items. Each page inflates community_card_banner_slider,
 * loads the feature image with Glide and shows its topic in two text views. Pages read from the
 * adapter's own data list, whose setter refreshes the pager, and a tap on a page reports that
 * page's position through onBannerClicked.
 */
package com.solnolix.fellowship.newDesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.network.sdk.response.unluLive.Feature
import com.solnolix.R

class CommunityCardBannerAdapter :
    LoopingPagerAdapter<Feature>(emptyList(), true) {

    /**
     * bindView indexes this list by position, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    var data = arrayListOf<Feature>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onBannerClicked: ((Int) -> Unit)? = null

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {

        val context = container.context
        return LayoutInflater.from(context)
            .inflate(R.layout.community_card_banner_slider, container, false)
    }

    override fun bindView(view: View, position: Int, viewType: Int) {

        val clLayout = view.findViewById<ConstraintLayout>(R.id.cl_layout)
        val bannerImage = view.findViewById<ImageView>(R.id.banner_image)
        val title = view.findViewById<TextView>(R.id.title)
        val titleBold = view.findViewById<TextView>(R.id.title_bold)

        Glide.with(view.context).load(data[position].image_url).into(bannerImage)
        title.text = data[position].topic
        titleBold.text = data[position].topic
        clLayout.setOnClickListener {
            // Sends the bound position rather than the Feature itself; while onBannerClicked is
            // null the tap does nothing.
            onBannerClicked?.invoke(position)
        }
    }

}
