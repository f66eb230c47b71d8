/*
 * Shows the item's creator content in a nested list and lets the fragment clear the entry that is
 * playing. bind attaches the lazily built adapter, passes it the row position and the list, and
 * replaces the fragment's onRestCreatorsView callback.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding2
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.fellowship.newDesign.innerAdapters.CreatorsContentAdapter
import com.solnolix.fellowship.pdp.frgaments.FellowshipPdpFragment

class CreatorsCommunityVh(
    val view: RecyclerListBinding2,
    val onAction: FellowshipPdpAdapter.OnActionInteractor,
    val currentView: FellowshipPdpFragment,
    val themeColor: String?
) : RecyclerView.ViewHolder(view.root) {

    val adapter by lazy {
        CreatorsContentAdapter(onAction, themeColor)
    }

    fun bind(item: FellowshipResponseItem, position: Int) {
        view.recyclerView.adapter = adapter

        adapter.parentPosition = position
        adapter.submitList(item.content)

        // The holder bound most recently wins, because the callback captures this holder's
        // adapter. A call sets playerPosition back to -1 and redraws the entry at the given index.
        // It does nothing when playerPosition is already -1.
        currentView.onRestCreatorsView = {
            if (adapter.playerPosition != -1) {
                adapter.playerPosition = -1
                adapter.notifyItemChanged(it)
            }
        }

    }
}
