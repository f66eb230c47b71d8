/*
 * Turns a list of User search results into member rows. Every row gets the same interactor, so
 * actions on any row reach one caller. Row comparison for list updates comes from the two lambdas
 * passed to the base list adapter.
 */
package com.solnolix.communities.ui.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding6 as GroupMemberItemBinding
import com.network.sdk.response.community.User
import com.solnolix.communities.ui.home.adapter.header.GroupMemberViewHolder
import com.solnolix.fellowship.adapters.BaseListAdapter

class SearchMembersAdapter (val interactor: GroupMemberViewHolder.GroupMemberInteractor): BaseListAdapter<User>(
    itemsSame = { oldItem, newItem -> oldItem == newItem },
    contentsSame = { oldItem, newItem -> oldItem.id == newItem.id }
) {

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        val itemBinding = GroupMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupMemberViewHolder(itemBinding, interactor = interactor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupMemberViewHolder).bind(getItem(position))
    }
}
