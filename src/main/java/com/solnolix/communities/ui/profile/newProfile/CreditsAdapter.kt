/*
 * List adapter that shows each credit string as a label with a delete icon. Items compare by
 * string equality for both identity and contents, so the diffing treats duplicate names as the
 * same item. The OnProfileAction callback decides whether the delete icon is visible and receives
 * the delete action.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.fellowship.adapters.BaseListAdapter
import app.binding.AbstractIconLabelBinding as CreditsVhBinding

class CreditsAdapter(
    val onAction: UserProfileAdapter.OnProfileAction
) : BaseListAdapter<String>(
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem }
){
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CreditsViewHolder).bind(item)
    }

    inner class CreditsViewHolder(val view: CreditsVhBinding): RecyclerView.ViewHolder(view.root){
        fun bind(item: String){

            fun onDeleteClick(){
                // Reports the holder's position at click time rather than the bound string, so the
                // callback must look that position up in its own list.
                onAction.onDelete(position)
            }

            view.label.text = item
            view.icon.apply {
                visibility = if (onAction.insideListView()) View.VISIBLE else View.GONE
            }
            view.icon.setOnClickListener {
                onDeleteClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CreditsViewHolder(
            CreditsVhBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
