/*
 * Draws one group entry: its title, an icon shown only for private groups, and a highlight when
 * its position equals the selected index; a click reports the position, id, shown title and
 * privacy to ISubNavigation.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.network.sdk.response.community.GroupsItem
import com.solnolix.R
import com.solnolix.communities.ISubNavigation
import androidx.core.content.ContextCompat as ColorResolver

class MySubGroupsViewHolder(
    val binding: ImageTextBinding,
    var itemSelectedPos: Int,
    val listener: ISubNavigation
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GroupsItem?, position: Int) {
        // A null item or a null title shows an empty label, and the icon is visible only when
        // is_private is true.
        val title = if (item?.is_private == true) {
            binding.icon.visibility = View.VISIBLE
            item.title ?: ""
        } else {
            binding.icon.visibility = View.GONE
            item?.title ?: ""
        }
        binding.label.text = title

        // Both branches set the background, icon tint and text colour, so a recycled view never
        // keeps the other state's look.
        if (position == itemSelectedPos) {
            binding.layout.setBackgroundResource(R.drawable.view_pressed)
            binding.icon.setColorFilter(
                ColorResolver.getColor(binding.root.context, R.color.color_white),
                PorterDuff.Mode.SRC_IN
            )
            binding.label.setTextColor(ColorResolver.getColor(binding.root.context, R.color.color_white))
        } else {
            binding.label.setTextColor(ColorResolver.getColor(binding.root.context, R.color.gray_btn_bg_pressed_color))
            binding.icon.setColorFilter(
                ColorResolver.getColor(binding.root.context, R.color.gray_btn_bg_pressed_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.layout.setBackgroundColor(ColorResolver.getColor(binding.root.context, R.color.transparent))
        }

        // Privacy falls back to false when the item is null.
        binding.root.setOnClickListener {
            listener.onSubViewClick(
                position,
                item?.id,
                title,
                item?.is_private ?: false
            )
        }

    }

}
