/*
 * Holds one filter row: it shows the filter name and reports taps with the row position.
 */
package com.solnolix.communities.ui.home.adapter.header

import androidx.recyclerview.widget.RecyclerView
import com.solnolix.communities.CallBackResult
import com.solnolix.communities.data.FiltersData
import app.binding.TextViewBinding as FeedFilterItemBinding

class FeedFilterViewHolder(
    val binding: FeedFilterItemBinding,
    val listener: CallBackResult
) : RecyclerView.ViewHolder(binding.root)  {
    fun bind(item: FiltersData, position: Int) {
        binding.textView.text = item.itemName
        // The listener gets the position passed at bind time, not the holder's current adapter
        // position.
        binding.root.setOnClickListener {
            listener.callBackResult(position)
        }
    }
}
