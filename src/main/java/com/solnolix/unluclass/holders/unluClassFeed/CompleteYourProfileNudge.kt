/*
 * Shows a profile-completion nudge in the feed. bind reads the percentage from the interactor and
 * sets the circular indicator to it, and a tap on the whole row goes back to the same interactor.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solnolix.R

class CompleteYourProfileNudge(
    view: View,
    val interactor: ProfileCompletionNudgeInteractor
) : RecyclerView.ViewHolder(view) {
    val progressBar = itemView.findViewById<CircularProgressIndicator>(R.id.profile_progressBar)
    fun bind() {
        progressBar.apply {
            // Passing true animates the change. The value is fetched from the interactor on each
            // bind, so the holder stores no progress of its own.
            setProgressCompat(interactor.getProfileProgress(),true)
        }
       itemView
        .apply {
            setOnClickListener{
                interactor.onNudgeClicked()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, interactor: ProfileCompletionNudgeInteractor): CompleteYourProfileNudge {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.complete_profile_nudgew, parent, false)
            return CompleteYourProfileNudge(view, interactor)
        }
    }

    interface ProfileCompletionNudgeInteractor {
        fun onNudgeClicked()
        fun getProfileProgress():Int
    }

}
