/*
 * Shows a fellowship's EMI price and full fee, and labels the apply button from purchase and
 * application state. bind reduces that state to one status number and passes it to
 * handleApplyNowBtnAccordingToApplicationStatus. That method writes every label through
 * setTextAndTagToApplyNowBtn, so the button's text and tag always match. The click listener only
 * calls onClickApplyNow.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.binding.PushButtonBinding
import com.network.sdk.response.unluLive.Application
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.R
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter

class PriceCardVh(
    val view: PushButtonBinding,
    val onAction: FellowshipPdpAdapter.OnActionInteractor,
    val applicationStatus: Application?,
    val isLive: Boolean?,
    val isPurchased:Boolean?,
    val enquire_now: Boolean?
    ) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: FellowshipResponseItem) {
        view.strokedText.text = "\u20B9"+item.emi_price.toString()
        view.titleText.text = "Complete fee: "+"\u20B9"+item.actual_price.toString()
        view.pushButton.setOnClickListener { onAction.onClickApplyNow() }

        // A purchase outranks any application status and becomes 1. With no purchase and no
        // application the status is 0, which falls to the apply-now label.
        val status: Int = if(isPurchased == true  )1
        else applicationStatus?.status ?: 0
        handleApplyNowBtnAccordingToApplicationStatus(status)
    }

    private fun handleApplyNowBtnAccordingToApplicationStatus(applicationStatus: Int) {
        val context = itemView.context
        when (applicationStatus) {
            600 -> setTextAndTagToApplyNowBtn(context.getString(R.string.application_pending))
            610 -> setTextAndTagToApplyNowBtn(context.getString(R.string.book_slot))
            620 ->setTextAndTagToApplyNowBtn(context.getString(R.string.rejected))
            630 ->setTextAndTagToApplyNowBtn(context.getString(R.string.application_pending))
            // For status 1, isLive true gives "Go to Dashboard". False or null gives the
            // payment-done string.
            1 -> {
                if (isLive == true) setTextAndTagToApplyNowBtn("Go to Dashboard")
                else setTextAndTagToApplyNowBtn(context.getString(R.string.payment_done))
            }
            else -> setTextAndTagToApplyNowBtn(context.getString(R.string.apply_now))
        }
        // This runs after the when, so enquire_now true replaces whatever label the status chose,
        // even for a purchase.
        if (enquire_now == true) {
            setTextAndTagToApplyNowBtn("Inquire Now")
        }
    }
    private fun setTextAndTagToApplyNowBtn(text: String) {
        view.pushButton.apply {
            setText(text)
            tag=text
        }
    }
}
