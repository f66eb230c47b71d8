/*
 * Shows a looping pager of images. Each page is inflated from community_banner_item, and its
 * ImageView is filled from the string in data at that page's position. Replacing data swaps the
 * whole list and calls notifyDataSetChanged, so the pager rebinds every page.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.solnolix.R
import com.solnolix.utils.setImageNormal

class CommunityBannerAdapter : LoopingPagerAdapter<String>(emptyList(), true) {

    /**
     * Assign a new list rather than mutating this one, because only the setter triggers a refresh.
     */
    var data = ArrayList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun bindView(view: View, position: Int, viewType: Int) {
        val mainImage = view.findViewById<ImageView>(R.id.img_attachment)
        this.let {
            mainImage.setImageNormal(data[position])
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.community_banner_item, container, false)
        return view
    }

}
