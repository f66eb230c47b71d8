/*
 * Draws one option as an icon and a label and turns a tap on the row container into a call to the
 * listener with that option's id.
 */
package com.solnolix.communities.ui.post

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData

class PostCreateOptionsViewHolder(val binding: ImageTextItemBinding, val listener: OnOptionMenuClick
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OptionMenuData, position: Int) {
        binding.iconImage.setImageResource(item.icon)
        // SRC_IN keeps the icon's shape but paints every visible pixel in the community black
        // color, whatever colors the drawable had.
        binding.iconImage.setColorFilter(
            ContextCompat.getColor(
                binding.iconImage.context, R.color.community_black_color
            ), PorterDuff.Mode.SRC_IN)
        binding.apply {
            labelText.text = item.name
            // The click listener is replaced on each bind, so a recycled holder always reports the
            // item it was last bound to.
            itemContainer.setOnClickListener { handleItemClick(this@PostCreateOptionsViewHolder, item, it) }
        }
    }

    companion object{
        @JvmStatic
        fun handleItemClick(holder: PostCreateOptionsViewHolder, data: OptionMenuData, view: View?) {
            holder.listener.onClick(data.id)
        }
    }
}
