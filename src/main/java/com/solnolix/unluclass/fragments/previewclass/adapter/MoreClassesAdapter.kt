/*
 * Shows a flat list of UnluClass items through BaseListAdapter, inflating one
 * MoreClassesViewHolder per row and binding it with the item and onItemClick. Both diff checks use
 * full equality, so any field change counts as a different item rather than an updated one.
 */
package com.solnolix.unluclass.fragments.previewclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.fellowship.adapters.BaseListAdapter
import app.binding.PostActionBinding as RvMoreClassesBinding

class MoreClassesAdapter : BaseListAdapter<UnluClass>(
    itemsSame = { old, new ->
        old == new
    },
    contentsSame = { old, new ->
        old == new
    },
) {

    // Assign before rows bind, or the lateinit read throws.
    lateinit var onItemClick: (UnluClass) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return MoreClassesViewHolder(
            RvMoreClassesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemData = getItem(position)
        (holder as MoreClassesViewHolder).bind(itemData, onItemClick)
    }


}
