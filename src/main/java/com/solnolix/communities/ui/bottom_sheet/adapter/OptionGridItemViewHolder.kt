/*
 * Binds one option grid cell: its icon and label come from the item, and a click reports the
 * item's id.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.graphics.PorterDuff
import androidx.recyclerview.widget.RecyclerView
import app.binding.MediaItemBinding
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import androidx.core.content.ContextCompat as ColorResolver

class OptionGridItemViewHolder(
    val binding: MediaItemBinding,
    val listener: OnOptionMenuClick
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OptionMenuData, position: Int) {
        binding.iconImage.setImageResource(item.icon)
        // The icon is always tinted black with SRC_IN, whatever colours its drawable has.
        binding.iconImage.setColorFilter(
            ColorResolver.getColor(binding.contentContainer.context, R.color.community_black_color),
            PorterDuff.Mode.SRC_IN
        )
        binding.labelText.text = item.name
        // Only the badge container takes the click, not the whole cell.
        binding.badgeContainer.setOnClickListener { listener.onClick(item.id) }

    }
}
