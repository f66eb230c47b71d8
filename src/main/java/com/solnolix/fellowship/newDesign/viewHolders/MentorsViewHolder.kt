/*
 * Shows a fellowship item's mentors in a nested list under a web-view heading tinted with the
 * holder's color. The inner adapter is kept per holder, so each bind only submits a new mentor
 * list.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.WebRecyclerBinding
import com.network.sdk.response.unluClass.Mentors
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.fellowship.newDesign.innerAdapters.MentorsAdapter
import com.solnolix.utils.loadTitle

class MentorsViewHolder(
    val view: WebRecyclerBinding,
    onAction: FellowshipPdpAdapter.OnActionInteractor,
    val color: String?,
) : RecyclerView.ViewHolder(view.root) {
    interface MentorViewInteractor {
        fun onMentorClick(item: Mentors)
    }

    /**
     * Built on first access and reused across rebinds of a recycled holder.
     */
    val adapter by lazy {
        MentorsAdapter(onAction)
    }

    fun bind(item: FellowshipResponseItem) {
        // A null color falls back to this fixed hex value.
        val themeColor = color ?: "#D84368"
        view.recyclerView.adapter = adapter
        adapter.submitList(item.mentors_list)
        view.webView.loadTitle("<p>who will teach you?</p>", 1,themeColor)
        // Zero is fully transparent, so the row shows through behind the heading.
        view.webView.setBackgroundColor(0)
    }
}
