/*
 * Lists group entries for sub-navigation and hands each SubGroupsViewHolder the selected index and
 * the ISubNavigation listener when the holder is created.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding3
import com.network.sdk.response.community.GroupItem
import com.solnolix.communities.ISubNavigation

class SubGroupItemAdapter(
    var navigationItems: List<GroupItem?>?,
    var itemSelectedPos: Int,
    val listener: ISubNavigation
) : RecyclerView.Adapter<SubGroupsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubGroupsViewHolder {
        // itemSelectedPos is copied into the holder as an Int, so a later change to this adapter's
        // field does not reach holders that already exist.
        return SubGroupsViewHolder(
            ImageTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false), itemSelectedPos,
            listener
        )
    }

    override fun onBindViewHolder(holder: SubGroupsViewHolder, position: Int) {
        holder.bind(navigationItems?.get(position), position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return navigationItems?.size ?: 0
    }
}
