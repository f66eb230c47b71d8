/*
 * Binds an Offering to a profile card row, showing its title and description. Delete, edit and
 * message taps go to OnProfileAction, and delete and edit pass this holder's adapterPosition.
 * Which controls show depends on isMyProfile and insideListView, and the card's gradient depends
 * on the row position.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.Offering
import com.solnolix.utils.backgroundGradientDrawable
import app.binding.ProfileCardBinding

class OfferingsViewHolder(val view: ProfileCardBinding, val onAction: UserProfileAdapter.OnProfileAction) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: Offering) {
        view.captionText.text = item.title
        view.nameText.text = item.desc
        // The message icon is hidden on the user's own profile, so messaging is offered only on
        // other profiles.
        view.actionImage.isVisible = !onAction.isMyProfile()
        view.cardLayout.isVisible = onAction.insideListView()
        view.avatarImage.setOnClickListener {
            onAction.onDelete(adapterPosition)
        }
        view.badgeImage.setOnClickListener {
            onAction.onAddOrEdit(2, true, adapterPosition)
        }

        // Card background cycles through four gradients by position
        when (position % 4) {
            // For example, position 5 gives 5 % 4 = 1, so the second branch runs; every branch
            // uses BL_TR orientation and 10f.
            0 -> view.contentLayout.backgroundGradientDrawable(Color.parseColor("#a02587"), Color.parseColor("#d63971"), GradientDrawable.Orientation.BL_TR, 10f)
            1 -> view.contentLayout.backgroundGradientDrawable(Color.parseColor("#7950f3"), Color.parseColor("#ad3eee"), GradientDrawable.Orientation.BL_TR, 10f)
            2 -> view.contentLayout.backgroundGradientDrawable(Color.parseColor("#356eb3"), Color.parseColor("#46a9c8"), GradientDrawable.Orientation.BL_TR, 10f)
            3 -> view.contentLayout.backgroundGradientDrawable(Color.parseColor("#f77757"), Color.parseColor("#f5ac6b"), GradientDrawable.Orientation.BL_TR, 10f)
        }
        view.actionImage.setOnClickListener {
            // A null description makes this tap do nothing.
            item.desc?.let { desc -> onAction.onMessageClicked(2, desc) }
        }

    }
}
