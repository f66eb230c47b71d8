/*
 * Pages group members into rows built by ChatMemberViewHolder, giving each holder the same
 * interactor so that row taps reach one handler.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.MemberRowBinding

import com.network.sdk.response.community.chat.GroupMember
import com.solnolix.base.BasePagingDataAdapter

class ChatMembersAdapter(val interactor: ChatMemberViewHolder.GroupMemberInteractor) :
    BasePagingDataAdapter<GroupMember>(
        itemsSame = { old, new ->
            old == new
        }, contentsSame = { old: GroupMember, new: GroupMember ->
            old == new
        }
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a null item the holder is not bound, so a recycled row keeps showing its previous
        // member.
        getItem(position)?.apply { (holder as ChatMemberViewHolder).bind(this) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The row is inflated with null instead of parent, and the inflater argument is not used.
        return ChatMemberViewHolder(
            MemberRowBinding.inflate(LayoutInflater.from(parent.context), null), interactor
        )
    }

}
