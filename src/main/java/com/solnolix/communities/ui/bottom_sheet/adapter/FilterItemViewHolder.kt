/*
 * Draws one filter chip from a FiltersData item and toggles its selection on tap. The item's
 * isSelected flag decides the background and text colour. A tap flips the flag and calls bind
 * again, so the look changes right away without going through the adapter.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData

class FilterItemViewHolder(
    val binding: FeedPostFilterItemBinding,
    val listener: CallBackResult
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: FiltersData,
        position: Int
    ) {
        binding.filterNameText.text = item.itemName

        // Both branches set both the background and the text colour, so a recycled view never
        // keeps the previous item's look.
        if (item.isSelected) {
            binding.filterNameText.setBackgroundResource(com.solnolix.R.drawable.rectangle_filter_blue_bg)
            binding.filterNameText.setTextColor(ContextCompat.getColor(binding.filterNameText.context, com.solnolix.R.color.blue))
        } else {
            binding.filterNameText.setBackgroundResource(com.solnolix.R.drawable.rectangle_filter_gray_bg)
            binding.filterNameText.setTextColor(ContextCompat.getColor(binding.filterNameText.context, com.solnolix.R.color.community_black_color))
        }

        // This flips the flag on the shared FiltersData object and rebinds the row so the
        // colours follow it at once.
        binding.root.setOnClickListener {
            // The flag is changed on the list's own FiltersData object, so the choice survives
            // when the adapter binds this row again later.
            item.isSelected = !item.isSelected
            bind(item, position)
        }

    }
}
