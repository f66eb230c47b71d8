/*
 * Puts a fellowship item's formatted next batch start date into both texts of a stroked pair,
 * passing the root to gone on every bind.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.StrokedTextPairBinding
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.utils.getFormattedDateMonth
import com.solnolix.utils.gone

class NextBatchViewHolder(val view: StrokedTextPairBinding) :
    RecyclerView.ViewHolder(view.root) {


    fun bind(item: FellowshipResponseItem) {
        gone(view.root)
        // A null date sets both texts to null, clearing an earlier item's values.
        val date = item.next_batch_starting_date?.let { getFormattedDateMonth(it) }
        view.secondText.text = date
        view.firstText.text = date
    }
}
