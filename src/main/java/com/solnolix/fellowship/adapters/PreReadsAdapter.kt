/*
 * Shows PreReads in a RecyclerView, one inflated TextRowBinding row each, filled by
 * PreReadsViewHolder. Assigning data replaces the list and redraws every row, and each holder
 * receives the same click listener.
 */
package com.solnolix.fellowship.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TextRowBinding
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.fellowship.viewholder.PreReadsViewHolder

class PreReadsAdapter(private val interactor: PreReadsViewHolder.PreReadsClickListener) : RecyclerView.Adapter<PreReadsViewHolder>() {
    var data = arrayListOf<PreReads>()
        set(value) {
            field = value
            // Full refresh with no diffing, so in-place edits to the current list send no update
            // until data is reassigned.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PreReadsViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreReadsViewHolder {
        val binding: TextRowBinding =
            TextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same interactor goes to every row, so its callbacks serve all of them.
        return PreReadsViewHolder(binding, interactor)
    }


}
