/*
 * Binds one Requirements row, using its name as the label. Its message, edit and delete actions go
 * to OnProfileAction, with message and edit tagged as section type 4.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconRowBinding

class GoalsViewHolder(
    val view: IconRowBinding,
    val onAction: UserProfileAdapter.OnProfileAction
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: Requirements){
        fun onMessageClick(){
            item.name?.let { onAction.onMessageClicked(4, it) }
        }

        fun onDeleteClick(){
            onAction.onDelete(position)
        }

        fun onAddClick(){
            // Editing reuses the add-or-edit path with true and this row's adapterPosition, unlike
            // the AddInfo prompt, which passes false and 0.
            onAction.onAddOrEdit(4, true, adapterPosition)
        }

        view.labelText.text = item.name

        view.leftIcon.apply {
            // The message icon shows only when viewing someone else's profile.
            visibility = if (onAction.isMyProfile()) View.GONE else View.VISIBLE
        }

        view.rootLayout.apply {
            visibility = if (onAction.insideListView()) View.VISIBLE else View.GONE
        }

        view.iconImage.setOnClickListener {
            onAddClick()
        }

        view.leftIcon.setOnClickListener {
            onMessageClick()
        }

        view.rightIcon.setOnClickListener {
            onDeleteClick()
        }
    }
}
