/*
 * Binds one popular tag to a filter chip: the chip shows the tag name, and a tap hands that name
 * to the listener given at construction.
 */
package com.solnolix.communities.ui.home.search

import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.PopularTagsData
import app.binding.FeedPostFilterItemBinding

class PopularTagsViewHolder( val binding: FeedPostFilterItemBinding,
                             private val listener: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PopularTagsData) {
        binding.filterNameText.text = item.name
        binding.root.setOnClickListener {
            // A tag with a null name ignores taps.
            item.name?.let { listener.invoke(it) }
        }
    }
}
