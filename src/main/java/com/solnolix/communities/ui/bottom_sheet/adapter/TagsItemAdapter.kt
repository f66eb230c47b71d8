/*
 * Presents tag choices as FiltersData rows in FilterItemViewHolder. Each holder gets a callback
 * that redraws only the row whose position the holder passes back.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData

class TagsItemAdapter(
    var filterList: ArrayList<FiltersData>
) : RecyclerView.Adapter<FilterItemViewHolder>() {

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun setData(filterList: ArrayList<FiltersData>) {
        this.filterList = filterList
        // Replacing the list invalidates all rows, since nothing tracks which entries changed.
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
        // The one-argument inflate passes no parent, so the layout_width and layout_height on the
        // row's root are not applied.
        val binding = FeedPostFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return FilterItemViewHolder(binding, listener = object : CallBackResult {
            override fun callBackResult(position: Int) {
                notifyItemChanged(position)
            }
        })
    }
}
