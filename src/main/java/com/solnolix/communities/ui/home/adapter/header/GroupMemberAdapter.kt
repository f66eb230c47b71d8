/*
 * Pages group members into rows, comparing users by full equality and by id, and hands every row
 * the same interactor for profile taps.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.User
import com.solnolix.base.BasePagingDataAdapter
import app.binding.ProfileHeaderBinding6 as GroupMemberItemBinding

class GroupMemberAdapter(
    val interactor: GroupMemberViewHolder.GroupMemberInteractor
) : BasePagingDataAdapter<User>({ old, user ->
    old == user
}, { old, user ->
    old.id == user.id
}) {

    // A null item leaves the row as previously bound; every holder is assumed to be a
    // GroupMemberViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { entity ->
            (holder as GroupMemberViewHolder).bind(entity)
        }
    }

    // The supplied inflater is not used; a new one is built from the parent's context, and the
    // view is inflated against the parent without attaching it.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GroupMemberViewHolder(
            GroupMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interactor
        )
    }
}
