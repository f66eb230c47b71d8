/*
 * Lists group members for tagging with the same row layout and holder as the user tag list,
 * showing each member through the User it carries.
 */
package com.solnolix.communities.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding9
import com.network.sdk.response.community.chat.GroupMember
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * Both comparison lambdas compare GroupMember objects with equals, not the users inside them.
 */
class TagUserAdapter(private val interactor: TagViewHolder.TagInteractor) : BaseListAdapter<GroupMember>(
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem },
) {
    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding9>(
            layoutInflater, R.layout.tagging_vh, parent, false
        )
        return TagViewHolder(binding, interactor)
    }

    // TagViewHolder.bind accepts null, in which case the row's text fields are set to null and
    // taps on it do nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).bind(getItem(position).user)
    }
}
