/*
 * Shows a grid of option menu entries, one OptionGridItemViewHolder per OptionMenuData, and hands
 * the same OnOptionMenuClick to every holder.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MediaItemBinding
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData

class OptionGridItemAdapter(
    var optionMenuItem: ArrayList<OptionMenuData>,
    val listener: OnOptionMenuClick
) : RecyclerView.Adapter<OptionGridItemViewHolder>() {

    override fun getItemCount(): Int {
        // Item count is the list size, so an empty list shows no cells.
        return optionMenuItem.size
    }

    override fun onBindViewHolder(holder: OptionGridItemViewHolder, position: Int) {
        // Position comes from RecyclerView and stays within the list size reported above.
        holder.bind(optionMenuItem[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionGridItemViewHolder {
        val binding = MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionGridItemViewHolder(binding, listener)
    }
}
