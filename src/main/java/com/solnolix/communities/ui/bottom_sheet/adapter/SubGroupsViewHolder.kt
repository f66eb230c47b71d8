/*
 * Renders one group entry: an icon shown only for private groups, the title, and a highlighted or
 * plain look depending on whether the row is the selected one. Clicking the row reports it to
 * ISubNavigation.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding3
import com.network.sdk.response.community.GroupItem
import com.solnolix.R
import com.solnolix.communities.ISubNavigation
import androidx.core.content.ContextCompat

class SubGroupsViewHolder(
    val binding: ImageTextBinding3, var itemSelectedPos: Int,
    val listener: ISubNavigation
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: GroupItem?, position: Int) {
        // A null item or a null title shows as an empty label. A null item counts as not private,
        // so the icon is hidden.
        val spaceName: String = if (item?.is_private == true) {
            binding.iconImage.visibility = View.VISIBLE
            item.title ?: ""
        } else {
            binding.iconImage.visibility = View.GONE
            item?.title ?: ""
        }
        binding.labelText.text = spaceName
        // Both branches set the background, the icon tint and the text colour, so a recycled view
        // never keeps the previous row's selection look. The tint is applied even when the icon is
        // hidden.
        if (position == itemSelectedPos) {
            binding.rootLayout.setBackgroundResource(R.drawable.view_pressed)
            binding.iconImage.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_white
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            binding.labelText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_white
                )
            )
        } else {
            binding.labelText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray_btn_bg_pressed_color
                )
            )
            binding.iconImage.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray_btn_bg_pressed_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transparent
                )
            )
        }
        // spaceName is the text already shown, so the listener gets an empty string rather than
        // null when the title is missing. The id can still be null.
        binding.root.setOnClickListener {
            listener.onSubViewClick(
                position, item?.id, spaceName, item?.is_private ?: false
            )
        }
    }
}
