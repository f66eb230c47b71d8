/*
 * Shows a fixed list of community banners: each row inflates the banner layout, and one shared
 * interactor is handed to every holder so clicks go back to the caller.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.models.JoinCommunityBanner
import com.solnolix.unluclass.holders.JoinCommunityBannerVH

class JoinCommunityBannersAdapter(
    private val list: ArrayList<JoinCommunityBanner>,
    private val interactor: JoinCommunityBannerVH.JoinCommunityInteractor
) : RecyclerView.Adapter<JoinCommunityBannerVH>() {

    override fun getItemCount(): Int = list.size
    /**
     * Row position maps straight to the list index, and the adapter never calls notify, so changes
     * to the list after construction are not announced.
     */
    override fun onBindViewHolder(holder: JoinCommunityBannerVH, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinCommunityBannerVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.community_banner_vh, parent, false)
        return JoinCommunityBannerVH(view, interactor)
    }
}
