/*
 * Lists a row's groups with one MySubGroupsViewHolder each, and passes the selected index and the
 * click listener into every holder it creates.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.network.sdk.response.community.GroupsItem
import com.solnolix.communities.ISubNavigation

class MySubGroupItemAdapter(
    var navigationItems: List<GroupsItem>?,
    var itemSelectedPos: Int,
    val listener: ISubNavigation
) : RecyclerView.Adapter<MySubGroupsViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows zero rows, so bind is never reached for it.
        return navigationItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: MySubGroupsViewHolder, position: Int) {
        holder.bind(navigationItems?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySubGroupsViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The selected index is read here, when the holder is created, not when it is bound.
        return MySubGroupsViewHolder(binding, itemSelectedPos, listener)
    }
}
