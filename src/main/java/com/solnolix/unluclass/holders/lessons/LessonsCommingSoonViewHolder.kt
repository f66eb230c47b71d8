/*
 * A holder for the "coming soon" lesson card, inflated by create from comming_soon_card. Its
 * visibility is fixed once in init; bind only routes taps on the notify-me area to the interactor.
 */
package com.solnolix.unluclass.holders.lessons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class LessonsCommingSoonViewHolder(
    view: View,
    private  val interactor: CommingSoonInteractor
) : RecyclerView.ViewHolder(view) {

    private val notifyMe = itemView.findViewById<ConstraintLayout>(R.id.notify_me_lesson)
    private val commingSoonCard = itemView.findViewById<ConstraintLayout>(R.id.comming_soon_layout)
    private val commingSoontext = itemView.findViewById<ConstraintLayout>(R.id.comming_soon_text)

    /**
     * Runs once per holder, not per bind, so the card stays shown and the text stays hidden across
     * reuse unless other code changes them.
     */
    init {
        commingSoonCard.visible()
        commingSoontext.gone()
    }

    fun bind() {
        notifyMe.setOnClickListener {
            interactor.onNotifyMeClicked()
        }
    }

    companion object {
        fun create(parent: ViewGroup, interactor: CommingSoonInteractor) =
            LessonsCommingSoonViewHolder(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.comming_soon_card, parent, false),
                interactor = interactor
            )
    }

    interface CommingSoonInteractor {
        fun onNotifyMeClicked()
    }
}
