/*
 * Adapts a possibly null list of groups into avatar rows; a null list gives zero rows.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.GroupsItem
import app.binding.AvatarListBinding as MyGroupMemberItemBinding

class MyGroupMemberAdapter(
    private val items: List<GroupsItem>?
) : RecyclerView.Adapter<MyGroupMemberViewHolder>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyGroupMemberViewHolder, position: Int) {
        // This runs only when items is non-null, because a null list reports zero rows.
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupMemberViewHolder {
        // Inflated against the parent without attaching it, since RecyclerView attaches the view
        // itself.
        return MyGroupMemberViewHolder(
            MyGroupMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
