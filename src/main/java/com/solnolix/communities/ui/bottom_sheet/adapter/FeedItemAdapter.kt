/*
 * Shows filter chips from filterList, and each chip is drawn and toggled by FilterItemViewHolder.
 * setData replaces the whole list and redraws every row. Each holder is given a CallBackResult
 * that would refresh a single row through notifyItemChanged.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData

class FeedItemAdapter(var filterList: ArrayList<FiltersData>) :
    RecyclerView.Adapter<FilterItemViewHolder>() {
    override fun getItemCount(): Int {
        return filterList.size
    }

     @SuppressLint("NotifyDataSetChanged")
    fun setData(filterList: ArrayList<FiltersData>){
        // The adapter keeps the caller's list instance, so later changes to that list show only
        // after a notify call.
        this@FeedItemAdapter.filterList = filterList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = filterList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = FeedPostFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return FilterItemViewHolder(binding, object :
            CallBackResult {
            // The position comes from whoever calls back, so it must be a valid adapter position
            // when it arrives.
            override fun callBackResult(position: Int) {
                notifyItemChanged(position)
            }
        })
    }
}
