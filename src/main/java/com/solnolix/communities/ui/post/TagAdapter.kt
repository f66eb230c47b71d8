/*
 * Lists users that can be tagged, using the shared tagging row layout; each row is a TagViewHolder
 * that passes taps to the interactor given to this adapter.
 */
package com.solnolix.communities.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding9
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * Both comparison lambdas passed to BaseListAdapter test User with equals, so the two checks
 * always give the same answer for a pair of users.
 */
class TagAdapter(private val interactor: TagViewHolder.TagInteractor) : BaseListAdapter<User>(
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem },
) {
    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with the RecyclerView as parent but not attached, so the row's layout
        // parameters are built for that parent while the RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding9>(
            layoutInflater, R.layout.tagging_vh, parent, false
        )
        return TagViewHolder(binding, interactor)
    }

    // The cast holds because onCreateViewHolder here only ever returns a TagViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).bind(getItem(position))
    }
}
