/*
 * Shows a plain list of enrolled classes, binding each to an EnrolledClassViewHolder that reports
 * through the interactor given at construction.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EnrolledClassItemBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.unluclass.holders.unluClassFeed.EnrolledClassViewHolder

internal class MyCourseBSAdapter(private val interactor: EnrolledClassViewHolder.EnrolledClassInteractor) :
    RecyclerView.Adapter<EnrolledClassViewHolder>() {

    var data: ArrayList<UnluClass> = arrayListOf()
        set(value) {
            // Keeps the caller's list itself, not a copy, so later edits to that list reach the
            // adapter without a redraw until data is set again. Every set redraws all rows.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: EnrolledClassViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrolledClassViewHolder {
        val binding = EnrolledClassItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return EnrolledClassViewHolder(binding, interactor)
    }
}
