/*
 * Binds one group row: it sets the title and builds a SubGroupItemAdapter for the row's groups.
 * The sub-index to highlight is passed down only when this row is the selected one. A nested click
 * is passed to INavigation together with this row's position.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding as ItemNavigationBinding
import com.network.sdk.response.community.SpaceGroups
import com.solnolix.communities.INavigation
import com.solnolix.communities.ISubNavigation

class GroupItemViewHolder(
    val binding: ItemNavigationBinding,
    var itemPos: Int,
    var subItemPos: Int,
    val listener: INavigation
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SpaceGroups,
        position: Int
    ) {
        binding.emptyText.text = item.title
        // For example, with itemPos 2 and subItemPos 1, row 2 passes 1 and every other row passes
        // -1.
        val pos = if (itemPos == position) subItemPos else -1
        // With null or empty groups the nested adapter is cleared.
        if (!item.groups.isNullOrEmpty()) {
            // A new nested adapter is made on each bind, so the nested list always matches the
            // current item and the current selection.
            binding.recyclerView.adapter = SubGroupItemAdapter(item.groups, pos,
                object : ISubNavigation {
                    override fun onSubViewClick(subPosition: Int, id: String?, spaceName: String, isPrivate: Boolean) {
                        // position is captured when bind runs, so the outer index sent is the one
                        // from the row's latest bind.
                        listener.onSubViewClick(position, subPosition, id, spaceName, isPrivate)
                    }
                })
        } else {
            binding.recyclerView.adapter = null
        }
    }
}
