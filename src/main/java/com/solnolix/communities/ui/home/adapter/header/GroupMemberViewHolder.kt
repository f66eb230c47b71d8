/*
 * Binds one group member: the profile view with its option menu and pin icon hidden, a profile tap
 * that reports the user id, and a line with the user's about text or a fixed greeting.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.User
import app.binding.ProfileHeaderBinding6 as GroupMemberItemBinding

class GroupMemberViewHolder(
    val binding: GroupMemberItemBinding,
    val interactor: GroupMemberInteractor,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: User) {
        binding.dpView.profileView.setData(item, null, true)
        binding.dpView.tvOptionMenu.visibility = View.GONE
        binding.dpView.imgPinPost.visibility = View.GONE
        binding.dpView.profileView.setOnClickListener {
            interactor.onProfileClicked(item.id)
        }
        // Null, empty or whitespace-only about text, such as "  ", shows the fixed greeting
        // instead.
        binding.titleText.text = if (!item.about.isNullOrBlank()) {
            item.about
        } else {
            "Let’s create something amazing together!"
        }
    }

    /**
     * The id may be null, so implementations must accept a null userId.
     */
    interface GroupMemberInteractor {
        fun onProfileClicked(userId: String?)
    }
}
