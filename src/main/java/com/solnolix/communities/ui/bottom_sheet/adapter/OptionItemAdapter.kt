/*
 * Shows option menu entries as list rows, one OptionItemViewHolder per OptionMenuData, all sharing
 * the same OnOptionMenuClick.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding2
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData

class OptionItemAdapter(
    var optionMenuItem: ArrayList<OptionMenuData>,
    val listener: OnOptionMenuClick
) : RecyclerView.Adapter<OptionItemViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return optionMenuItem.size
    }

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        // The index comes from RecyclerView and stays within the reported size.
        holder.bind(optionMenuItem[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {
        // Each holder gets the listener at creation, and its item data arrives later through bind.
        val binding = BannerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionItemViewHolder(binding, listener)
    }
}
