/*
 * Backs a sort-option list of FiltersData rows using the same FilterItemViewHolder as the other
 * filter adapters. The holder reports a row position, and the adapter redraws that row alone.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData

class SortByItemAdapter(
    var filterList: ArrayList<FiltersData>
) : RecyclerView.Adapter<FilterItemViewHolder>() {

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun setData(filterList: ArrayList<FiltersData>) {
        this.filterList = filterList
        // Every row rebinds, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = filterList[position]
        holder.bind(
            item,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = FeedPostFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return FilterItemViewHolder(binding, listener = object : CallBackResult {
            override fun callBackResult(position: Int) {
                // The position comes from the holder, so it must still be a valid index into
                // filterList when the callback fires.
                notifyItemChanged(position)
            }
        })
    }
}
