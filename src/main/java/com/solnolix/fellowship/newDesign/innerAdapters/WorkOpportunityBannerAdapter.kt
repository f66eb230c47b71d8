/*
 * Feeds opportunity titles into a looping view pager: inflateView creates a
 * work_opportunity_banner page, and bindView writes the title of the opportunity at listPosition
 * into that page's header.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.network.sdk.response.unluLive.Opportunity
import com.solnolix.R

class WorkOpportunityBannerAdapter :
    LoopingPagerAdapter<Opportunity>(emptyList(), true) {

    /**
     * bindView indexes this list, not the empty list given to the base class, so every
     * listPosition it receives must be within this list's size.
     */
    var data: ArrayList<Opportunity> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val headerText = convertView.findViewById<TextView>(R.id.work_ooportunity_header)

        headerText.text = data[listPosition].title

    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.work_opportunity_banner, container, false)
    }
}
