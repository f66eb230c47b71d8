/*
 * Binds each collaborator row: it sets the name, subtitle and picture from the user, hides the
 * action view, shows bodyText only on one row, and reports the user's id when the row is tapped.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding5
import com.network.sdk.response.community.User
import com.solnolix.utils.gone
import com.solnolix.utils.setProfileImg

class CreditsCollabViewHolder(
    val binding: ProfileHeaderBinding5,
    val onAction: CreditsCollabAdapter.OnDpClick,
) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(user: User?, position: Int) {

        binding.nameText.text = user?.full_name
        // Position 1 is the first collaborator, because the owner takes position 0, so bodyText
        // appears on exactly that row.
        binding.bodyText.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.subtitleText.text = user?.mini_about
        binding.actionText.gone()
        setProfileImg(binding.avatarImage, user?.profile_pic, user?.full_name)
        binding.rootLayout.setOnClickListener {
            onAction.onUserDpClick(user?.id)
        }
    }
}
