/*
 * Feeds UserData rows into a RecyclerView, each drawn by a CommunityMembersVh sharing one
 * interactor and showCheckBox flag; rows are diffed by user id, and each submitted list is copied
 * first.
 */
package com.solnolix.communities.ui.chat.new_chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnolix.communities.data.UserData
import com.solnolix.fellowship.adapters.BaseListAdapter

import app.binding.MemberRowBinding

/**
 * Two entries count as the same row when their user ids match; the row is rebound only when the
 * UserData values differ by equality.
 */
class CommunityMembersAdapter(val showCheckBox: Boolean,
                              val interactor: CommunityMembersVh.UserSelectedInteractor) :
    BaseListAdapter<UserData>(
        itemsSame = { old, new -> old.user.id == new.user.id },
        contentsSame = { old, new -> old == new },
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { userData -> (holder as CommunityMembersVh).bind(userData) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return CommunityMembersVh(MemberRowBinding.inflate(LayoutInflater.from(parent.context), parent), interactor, showCheckBox)
    }

    override fun submitList(list: List<UserData>?) {
        // A fresh ArrayList means resubmitting a mutated list object still hands super a new
        // instance; null passes through.
        super.submitList(list?.let { ArrayList(it) })
    }
}
