/*
 * Builds an accordion of FAQ rows inside a recycled list container: bind hands the item's faqs to
 * inflateLinksTv, which clears the container and inflates one pdp_faq_pointer row per entry. Each
 * row keeps its own open or closed state in its answer view's visibility, and the icon and
 * background drawables follow that state. Expanding a row reports its question text through the
 * adapter's action interactor, but collapsing it does not.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListContainerBinding
import com.network.sdk.response.unluLive.Faq
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.R
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter

class PdpFaqVH(val bindView: ListContainerBinding, val onAction: FellowshipPdpAdapter.OnActionInteractor) :
    RecyclerView.ViewHolder(bindView.rootLayout) {
    fun bind(item: FellowshipResponseItem) {
        inflateLinksTv(item.faqs)
    }

    @SuppressLint("SetTextI18n")
    private fun inflateLinksTv(faqs: List<Faq>?) {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // Clearing first matters because the holder is recycled; without it, rows from an earlier
        // bind would stay after the new ones. A null faqs list leaves the container empty.
        bindView.listLayout.removeAllViews()
        faqs?.forEachIndexed { index, faq ->
            val singlePointerView = layoutInflater.inflate(R.layout.pdp_faq_pointer, bindView.listLayout,false) as ConstraintLayout
            val tvQuestion = singlePointerView.findViewById<AppCompatTextView>(R.id.txt_question)
            val tvAnswer = singlePointerView.findViewById<AppCompatTextView>(R.id.txt_answer)
            val imgViewFaq = singlePointerView.findViewById<AppCompatImageView>(R.id.img_view)
            val relativeLayoutContainer = singlePointerView.findViewById<ConstraintLayout>(R.id.content_view)
            // The first FAQ starts expanded
            if(index==0){
                // Only the first row is forced open. Later rows keep the answer visibility that
                // the inflated layout gives them.
                tvAnswer.visibility = View.VISIBLE
                if (tvAnswer.visibility == View.VISIBLE) {
                    imgViewFaq.setImageResource(R.drawable.expand_icon)
                    relativeLayoutContainer.setBackgroundResource(R.drawable.rectangle_faq_bg)
                } else {
                    imgViewFaq.setImageResource(R.drawable.collapse_icon)
                    relativeLayoutContainer.setBackgroundResource(R.drawable.rectangle_faq_gray_bg)
                }
            }
            imgViewFaq.setOnClickListener {
                // Visibility is flipped before the check, so the branch reads the new state: a
                // click on a closed row opens it and fires onClickFaqQuestion.
                tvAnswer.isVisible = !tvAnswer.isVisible
                if (tvAnswer.isVisible) {
                    onAction.onClickFaqQuestion(tvQuestion.text.toString())
                    imgViewFaq.setImageResource(R.drawable.expand_icon)
                    relativeLayoutContainer.setBackgroundResource(R.drawable.rectangle_faq_bg)
                } else {
                    imgViewFaq.setImageResource(R.drawable.collapse_icon)
                    relativeLayoutContainer.setBackgroundResource(R.drawable.rectangle_faq_gray_bg)
                }
            }
            // A tap anywhere on the row goes to the icon's listener, so both share one toggle
            // path.
            singlePointerView.setOnClickListener { imgViewFaq.performClick() }
            tvQuestion.text = faqs[index].question
            if ((faqs[index].answer?.size ?: 0) > 1) {
                faqs[index].answer?.forEach { answer ->
                    tvAnswer.append("\u2726 $answer")
                    tvAnswer.append("\n")
                }
            } else {
                tvAnswer.text = faqs[index].answer?.firstOrNull()?.let { "\u2726 $it" } ?: ""
            }
            bindView.listLayout.addView(singlePointerView, index)
        }
    }
}
