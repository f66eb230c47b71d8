/*
 * Binds one row: a title plus a nested list of its groups, with child clicks forwarded to
 * INavigation together with the outer row position.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding
import com.network.sdk.response.community.UserSpaces
import com.solnolix.communities.INavigation
import com.solnolix.communities.ISubNavigation

class MyGroupItemViewHolder(
    val binding: TextListBinding,
    var itemPos: Int,
    var subItemPos: Int,
    val listener: INavigation
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UserSpaces, position: Int) {
        binding.emptyText.text = item.title
        // E.g. itemPos 2, subItemPos 1: row 2 highlights child 1, while every other row passes -1
        // and highlights none.
        val pos = if (itemPos == position) {
            subItemPos
        } else -1

        // Cleared first so a recycled holder drops the previous row's children when this row's
        // groups are null or empty.
        binding.recyclerView.adapter = null
        item.groups?.let {
            if (it.isNotEmpty()) {
                binding.recyclerView.adapter =
                    MySubGroupItemAdapter(item.groups, pos, object : ISubNavigation {
                        override fun onSubViewClick(
                            subPosition: Int,
                            id: String?,
                            spaceName: String,
                            isPrivate: Boolean
                        ) {
                            listener.onSubViewClick(position, subPosition, id, spaceName, isPrivate)
                        }

                    })
            }
        }
    }
}
