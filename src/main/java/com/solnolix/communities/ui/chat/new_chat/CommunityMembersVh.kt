/*
 * Binds one member row: fills the profile view, shows or hides the checkbox, and reports taps
 * through UserSelectedInteractor. A checkbox tap goes to onCheckBoxSelected and a row tap to
 * onUserSelected; both store the new state in item.isSelected, which the next bind reads back.
 */
package com.solnolix.communities.ui.chat.new_chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solnolix.communities.data.UserData

import app.binding.MemberRowBinding

class CommunityMembersVh(
    private val bindingView: MemberRowBinding,
    private val interactor: UserSelectedInteractor,
    private val showCheckBox: Boolean
) : RecyclerView.ViewHolder(bindingView.rootView) {

    interface UserSelectedInteractor {
        fun onUserSelected(user: UserData, checked: Boolean)
        fun onCheckBoxSelected(user: UserData, checked: Boolean)
    }

    fun bind(item: UserData) {
        with(bindingView) {
            profileView.setDataForChatMembersView(item.user, null)
            checkbox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
            // Set while the previous bind's listener may still be attached; its isPressed check
            // stops it acting on this change.
            checkbox.isChecked = item.isSelected
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        // Only react to changes made by the user, not by setChecked()
                        if (buttonView.isPressed) {
                            item.isSelected = isChecked
                            interactor.onCheckBoxSelected(item, isChecked)
                        }
                    }

            itemView.setOnClickListener {
                // For an unchecked row: isSelected becomes true, the box is checked (not pressed,
                // so its listener ignores it), then onUserSelected(item, true).
                item.isSelected = !checkbox.isChecked
                checkbox.isChecked = !checkbox.isChecked
                interactor.onUserSelected(item, checkbox.isChecked)
            }
        }
    }
}
