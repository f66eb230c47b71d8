/*
 * Lists mentors in a RecyclerView, showing each one's image, name and description. Taps are passed
 * to a `MentorsInteractor`, which `MentorsFragment` implements. Both comparison lambdas given to
 * `BaseListAdapter` treat two items as the same only when they are equal as whole objects.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.response.unluClass.Mentors
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.utils.setPicassoImgWithPlaceHolder

import app.binding.MentorsListVhBinding

class MentorsAdapter (
    val interactor: MentorsInteractor
):
    BaseListAdapter<Mentors>(
        { oldItem: Mentors, newItem: Mentors ->
            oldItem == newItem
        },
        { oldItem:  Mentors, newItem:  Mentors ->
            oldItem == newItem
        }){

    interface MentorsInteractor {
        fun mentorsClicked(item: Mentors)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates from the parent's context; the `inflater` parameter is not used.
        val binder = MentorsListVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MentorsViewHolder(binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MentorsViewHolder).bind(item)
    }
    inner class MentorsViewHolder(val view: MentorsListVhBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: Mentors) {
            view.mentorImg.setPicassoImgWithPlaceHolder(item.image_url)
            view.mentorName.text = item.name
            view.mentorDescription.text = item.description
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            itemView.setOnClickListener { interactor.mentorsClicked(item) }

        }
    }
}
