/*
 * Binds one option row: its icon, name and text colour, with a click reporting the item's id.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding2
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import androidx.core.content.ContextCompat as ColorResolver

class OptionItemViewHolder(
    val binding: BannerBinding2,
    val listener: OnOptionMenuClick
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OptionMenuData, position: Int) {
        binding.imageView.setImageResource(item.icon)
        // item.color is a colour resource id; when none is given, the text falls back to
        // community_black_color, resolved against the row's context below.
        val color = item.color ?: R.color.community_black_color
        binding.textView.text = item.name
        binding.textView.setTextColor(
            ColorResolver.getColor(binding.root.context, color)
        )
        binding.containerLayout.setOnClickListener { listener.onClick(item.id) }


    }

}
