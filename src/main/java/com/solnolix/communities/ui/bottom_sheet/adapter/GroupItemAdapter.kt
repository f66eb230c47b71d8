/*
 * Shows a list of space groups, and each row holds a nested list of sub-items. itemPos and
 * subItemPos mark one selected sub-item: the row at itemPos highlights index subItemPos in its
 * nested list. refreshAdapter replaces the rows and setSelected moves the mark, and both redraw
 * every row. Clicks in any nested list reach the listener with the outer row position added.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding as ItemNavigationBinding
import com.network.sdk.response.community.SpaceGroups
import com.solnolix.communities.INavigation

/**
 * navigationItems is changed in place by refreshAdapter, so the caller's list object changes as
 * well.
 */
class GroupItemAdapter(
    var navigationItems: ArrayList<SpaceGroups>,
    var itemPos: Int,
    var subItemPos: Int,
    val listener: INavigation
) :
    RecyclerView.Adapter<GroupItemViewHolder>() {
    override fun getItemCount(): Int {
        return navigationItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter(data: List<SpaceGroups>) {
        // Clearing before addAll makes the list hold exactly the new data, with no rows left from
        // before.
        navigationItems.clear()
        navigationItems.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(itemPos: Int, subItemPos: Int) {
        this@GroupItemAdapter.itemPos = itemPos
        this@GroupItemAdapter.subItemPos = subItemPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        val item = navigationItems[position]
        // bind reads these fields from the holder, so they are copied before bind runs; otherwise
        // a recycled holder would keep a stale selection.
        holder.itemPos = itemPos
        holder.subItemPos = subItemPos
        holder.bind(item, position)
    }

    /**
     * Each holder takes the itemPos and subItemPos current at its creation; onBindViewHolder
     * brings them up to date.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val binding =
            ItemNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupItemViewHolder(binding, itemPos, subItemPos, listener)
    }
}
