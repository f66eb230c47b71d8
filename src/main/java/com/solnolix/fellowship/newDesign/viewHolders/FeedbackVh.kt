/*
 * Shows the item's feedbacks in a nested list through one ReviewAdapter, which is built on the
 * first bind and reused when the holder is bound again.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerContainer
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.fellowship.pdp.adapter.ReviewAdapter

class FeedbackVh(val view: RecyclerContainer) : RecyclerView.ViewHolder(view.root) {

    private val adapter by lazy {
        ReviewAdapter()
    }

    fun bind(item: FellowshipResponseItem) {
        adapter.submitList(item.feedbacks)
        view.recycler.adapter = adapter
    }
}
