/*
 * Binds one space by showing its title and giving the nested list a new group adapter on every
 * bind.
 */
package com.solnolix.communities.ui.home.adapter.header

import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.UserSpaces
import app.binding.RecyclerTextBinding as MyGroupsHeaderItemBinding

class MyGroupHeaderItemViewHolder(
    val binding: MyGroupsHeaderItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UserSpaces, position: Int) {
        binding.textView.text = item.title
        // A new adapter on each bind means a recycled row never keeps the groups of the space it
        // showed before.
        binding.recyclerView.adapter = MyGroupMemberAdapter(item.groups)
    }

}
