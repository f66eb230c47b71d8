/*
 * Binds the owner row: it sets the name, picture and mini_about text from the user, hides the bio
 * view, and reports the user's id when the row is tapped.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.UserCardBinding
import com.network.sdk.response.community.User
import com.solnolix.utils.gone
import com.solnolix.utils.setProfileImg

class CreditsCollabOwnerViewHolder(
    val binding: UserCardBinding,
    val onAction: CreditsCollabAdapter.OnDpClick
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * If the user is null, the texts are set to null and a tap reports a null id.
     */
    fun bind(user: User?) {

        binding.nameText.text = user?.full_name
        setProfileImg(binding.profileImage, user?.profile_pic, user?.full_name)
        binding.typeText.text = user?.mini_about
        binding.bioText.gone()
        binding.rootLayout.setOnClickListener {
            onAction.onUserDpClick(user?.id)
        }
    }
}
