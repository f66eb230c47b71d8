/*
 * Shows filter entries as text rows; tapping a row removes that entry from the backing list and
 * redraws every row.
 */
package com.solnolix.communities.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.home.adapter.header.FeedFilterViewHolder
import app.binding.TextViewBinding as FeedFilterItemBinding

/**
 * items is used as given, not copied, so removals here also change the list object the caller
 * passed in.
 */
class FeedFilterAdapter(var items: ArrayList<FiltersData>) : RecyclerView.Adapter<FeedFilterViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Swaps in the new list reference and redraws all rows; later removals then edit this new
     * list.
     */
    fun setData(items: ArrayList<FiltersData>) {
        this.items = items
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: FeedFilterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with no parent, so root layout params from the item layout are not applied.
        val binding = FeedFilterItemBinding.inflate(inflater)
        // Removes by the position the row was bound at; with three filters, tapping the second
        // removes index 1, and the full redraw rebinds the former third row at position 1.
        return FeedFilterViewHolder(binding, object : CallBackResult {
            override fun callBackResult(position: Int) {
                items.removeAt(position)
                notifyDataSetChanged()
            }
        })
    }
}
