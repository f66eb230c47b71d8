/*
 * Shows one group member row: it fills the profile view from the member's user and permissions,
 * hides the selection checkbox, and reports a tap anywhere on the row to the interactor with that
 * member.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.binding.MemberRowBinding

import com.network.sdk.response.community.chat.GroupMember

class ChatMemberViewHolder(
    val binding: MemberRowBinding,
    val interactor: GroupMemberInteractor
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(item: GroupMember) {
        binding.profileView.setDataForChatMembersView(item.user, item.permissions)
        binding.checkbox.visibility = View.GONE
        binding.rootView.setOnClickListener {
            interactor.onProfileClicked(item)
        }
    }

    interface GroupMemberInteractor {
        fun onProfileClicked(user: GroupMember?)
    }
}
