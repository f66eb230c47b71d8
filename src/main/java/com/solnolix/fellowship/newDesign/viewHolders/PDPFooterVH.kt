/*
 * Footer row whose text view reports taps to the footer interactor as a terms and conditions
 * click.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding2
import com.solnolix.fellowship.newDesign.FellowshipFooterAdapter

class PDPFooterVH(
    val view: SingleTextBinding2,
    val onAction: FellowshipFooterAdapter.OnActionInteractor
) : RecyclerView.ViewHolder(view.root) {
    fun bind(

    ) {
        view.textView.setOnClickListener {
            onAction.termsAndConditionClicked()
        }
    }
}
