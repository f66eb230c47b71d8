/*
 * Shows a list of FiltersData rows through FilterItemViewHolder. Each holder gets a callback that
 * asks this adapter to redraw only the row at the position it reports, and setData swaps the whole
 * list.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData

class RoleItemAdapter(
    var filterList: ArrayList<FiltersData>
) : RecyclerView.Adapter<FilterItemViewHolder>() {

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun setData(filterList: ArrayList<FiltersData>) {
        this.filterList = filterList
        // No diff is computed, so every visible row is rebound after the list is replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = filterList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        // With no parent passed to inflate, the layout_width and layout_height set on the row's
        // root layout are ignored.
        val binding = FeedPostFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return FilterItemViewHolder(binding, listener = object : CallBackResult {
            override fun callBackResult(position: Int) {
                notifyItemChanged(position)
            }
        })
    }
}
