/*
 * Binds a Header item to a RecyclerView row and routes its two icon taps to the shared
 * OnProfileAction callback.
 */
package com.solnolix.communities.ui.profile.newProfile

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarContentBinding

class HeaderView(val view: ToolbarContentBinding, val onAction: UserProfileAdapter.OnProfileAction) : RecyclerView.ViewHolder(view.root) {


    fun bind(item: Header) {
        view.titleText.text = item.name
        // A null isEdit or isListEmpty hides the layout, because both compare against exact
        // Boolean values.
        view.rootLayout.isVisible = item.isEdit == true && item.isListEmpty == false
        view.leftIcon.setOnClickListener {
            // The tap does nothing when the header has no type.
            item.type?.let {
                onAction.onAddOrEdit(it, false, 0)
            }
        }
        view.rightIcon.setOnClickListener {
            item.type?.let {
                onAction.onAddOrEdit(it, true, 0)
            }
        }
        view.rightIcon.isVisible = onAction.isMyProfile()

    }
}
