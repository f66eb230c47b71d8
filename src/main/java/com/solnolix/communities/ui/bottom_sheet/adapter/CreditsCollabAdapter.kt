/*
 * Shows a list of users in which the first row uses the owner layout and every later row uses the
 * collaborator layout. getItemViewType returns 1 for position 0 and 2 for any other position, and
 * onCreateViewHolder builds the owner holder for 1 and the collaborator holder for anything else.
 * onBindViewHolder picks the bind call by holder type, and both holders send row clicks to the
 * OnDpClick passed into the constructor.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding5
import app.binding.UserCardBinding
import com.network.sdk.response.community.User
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * One lambda compares whole users by equality and the other compares only their ids.
 */
class CreditsCollabAdapter(
    val onAction: OnDpClick
) : BaseListAdapter<User>(
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem.id == newItem.id }
) {

    override fun getItemViewType(position: Int): Int {
        return when (position == 0) {
            true -> 1
            else -> 2
        }
    }

    // Only the collaborator holder gets the position, because it uses that position to decide
    // whether bodyText is shown.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditsCollabOwnerViewHolder -> holder.bind(getItem(position))
            is CreditsCollabViewHolder -> holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: UserCardBinding =
                    UserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CreditsCollabOwnerViewHolder(binding, onAction)
            }
            else -> {
                val binding: ProfileHeaderBinding5 =
                    ProfileHeaderBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
                CreditsCollabViewHolder(binding, onAction)
            }
        }
    }

    // Wraps the list in a new ArrayList, so the base class never holds the caller's own instance;
    // a null list passes through as null.
    override fun submitList(list: List<User>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    interface OnDpClick{
        fun onUserDpClick(userId: String?)
    }
}
