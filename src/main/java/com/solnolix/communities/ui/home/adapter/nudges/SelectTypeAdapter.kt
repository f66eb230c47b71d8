/*
 * Shows a list of FieldData entries as checkbox rows and reports each check or uncheck through the
 * selectedType callback. Checked state lives in the adapter's checkedIds set, keyed by item id,
 * rather than in the row views. Because of this, bind can restore the state whenever a recycled
 * row is reused. A click anywhere on a row is forwarded to its checkbox, whose listener updates
 * the set first and then calls the callback.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckboxItemBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.community.FieldData
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

class SelectTypeAdapter : BaseListAdapter<FieldData>({ oldItem, newItem ->
    oldItem == newItem
}, { oldItem, newItem ->
    oldItem.id == newItem.id
}) {

    var selectedType: ((type: FieldData, isChecked: Boolean) -> Unit)? = null
    var selectSingle = false
    // Holds the ids of checked items. Since it is a set, a repeated id is stored once, and a null
    // id is kept like any other value.
    private val checkedIds = mutableSetOf<Any?>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.select_skills_layout_vh, parent, false)
        // Bind the item's child views, reporting the first one that is missing
        var missingId = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById(itemView, R.id.checkbox) as AppCompatCheckBox?
        if (checkbox != null) {
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(itemView, R.id.name) as AppCompatTextView?
            if (name != null) {
                val view = CheckboxItemBinding(checkbox, name, itemView as ConstraintLayout)
                return SelectTypeViewHolder(view)
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as SelectTypeViewHolder).bind(it)
        }
    }

    inner class SelectTypeViewHolder(val view: CheckboxItemBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(item: FieldData) {
            view.title.text = item.name
            // The old listener is cleared before isChecked is set. Otherwise, restoring state on a
            // reused row would fire the previous item's listener and report a change the user
            // never made.
            view.checkbox.setOnCheckedChangeListener(null)
            view.checkbox.isChecked = item.id in checkedIds
            itemView.setOnClickListener {
                // performClick toggles the checkbox, and the toggle triggers the listener set
                // below.
                view.checkbox.performClick()
            }
            // The set is updated before selectedType is called, so a callback that rebinds rows
            // already sees the new state.
            view.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkedIds.add(item.id)
                    selectedType?.invoke(item, isChecked)
                } else {
                    checkedIds.remove(item.id)
                    selectedType?.invoke(item, isChecked)
                }
            }
        }
    }

}
