/*
 * Shows chapter titles as rows with a checkbox and reports taps back as row positions. The
 * fragment supplies titles through submitList and sets selectedPosition. That setter redraws every
 * row, and bind checks only the row whose position matches. A tap on a row, or checking its box,
 * calls the interactor with the position. The adapter leaves selectedPosition unchanged, so the
 * caller decides what becomes selected.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

import app.binding.ChaptersVhLayoutBinding

import androidx.viewbinding.ViewBindings

class ChaptersAdapter(val interactor: ChapterListInteractor):
    BaseListAdapter<String>(
        itemsSame = { old: String, new: String -> old == new },
        contentsSame = { old: String, new: String -> old == new })
{
    // keep track of checked item in list

    var selectedPosition : Int = 0
        set(value) {
            // Every row is rebound, so the previously checked row is unchecked as well. For
            // example, moving from 0 to 3 redraws both row 0 and row 3.
            field = value
            notifyDataSetChanged()
        }

    interface ChapterListInteractor {
        fun onChapterSelected(chapter: Int)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChaptersVh).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chapters_vh_layout, parent, false)
        // id of the first required child that could not be found
        var missingId = R.id.chapter_name
        val chapterName = ViewBindings.findChildViewById(view, R.id.chapter_name) as AppCompatTextView?
        if (chapterName != null) {
            // This is set once the name view is found, so the thrown message names the first view
            // that was missing.
            missingId = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById(view, R.id.checkbox) as AppCompatCheckBox?
            if (checkbox != null) {
                return ChaptersVh(
                    ChaptersVhLayoutBinding(checkbox, chapterName, view as ConstraintLayout)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    inner class ChaptersVh(val view: ChaptersVhLayoutBinding): RecyclerView.ViewHolder(view.root) {
        fun bind(chapter: String) {
            view.chapterName.text = chapter

            itemView.setOnClickListener {
                // The position is read at tap time, not at bind time, so it stays correct if rows
                // have moved since binding.
                interactor.onChapterSelected(absoluteAdapterPosition)
            }

            // update check state of item
            view.checkbox.setOnCheckedChangeListener(null)
            // The old listener was removed just above, so this assignment cannot report a
            // selection while rows are being rebound.
            view.checkbox.isChecked = selectedPosition == absoluteAdapterPosition

            // add check box listener to update selected item
            view.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    interactor.onChapterSelected(absoluteAdapterPosition)
                }
            }
        }
    }
}
