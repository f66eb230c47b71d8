package com.solnolix.communities.ui.profile.newProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckBinding
import androidx.viewbinding.ViewBindings
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * Both comparison lambdas use plain string equality, so equal labels count as the same item with
 * the same content.
 */
class UserInputListAdapter(
    val interactor: UserInputInteractor,
    val selected: List<String>,
) : BaseListAdapter<String>({ oldItem, newItem -> oldItem == newItem},
    { oldItem, newItem -> oldItem == newItem}) {

    interface UserInputInteractor {
        fun onOptionSelected(item: String, isChecked: Boolean)
    }

    inner class UserInputListVh(val view: ItemCheckBinding) : RecyclerView.ViewHolder(view.rootLayout) {
        fun bind(item: String) {
            view.labelText.text = item
            // A click anywhere on the row toggles the checkbox, which fires the change listener
            // below.
            itemView.setOnClickListener { view.checkBox.performClick() }
            // A recycled row shows this item's own state; the old item's listener goes first, so
            // it does not report the change.
            view.checkBox.setOnCheckedChangeListener(null)
            view.checkBox.isChecked = item in selected
            // Checking and unchecking are both reported. The listener is replaced on each bind, so
            // it reports the current item.
            view.checkBox.setOnCheckedChangeListener { _, isChecked ->
                interactor.onOptionSelected(item, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_input_vh, parent, false)
        // Look up the row's child views; the id of the first missing one is reported.
        var missingId = R.id.checkbox
        val checkBox = ViewBindings.findChildViewById(view, R.id.checkbox) as AppCompatCheckBox?
        if (checkBox != null) {
            missingId = R.id.name
            val labelText = ViewBindings.findChildViewById(view, R.id.name) as AppCompatTextView?
            if (labelText != null) {
                // The root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return UserInputListVh(ItemCheckBinding(checkBox, labelText, view as ConstraintLayout))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserInputListVh).bind(getItem(position))
    }

}
