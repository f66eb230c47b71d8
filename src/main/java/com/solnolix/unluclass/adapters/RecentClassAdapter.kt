/*
 * Lists recent classes, inflating one recent_class_rv row per class, and hands the interactor to
 * each RecentClassViewHolder for its actions.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.unluclass.holders.unluClassFeed.RecentClassViewHolder

class RecentClassAdapter(private val interactor: RecentClassViewHolder.RecentClassInteractor) :
    RecyclerView.Adapter<RecentClassViewHolder>() {

    var data: ArrayList<UnluClass> = arrayListOf()
        set(value) {
            // Copies the elements into the adapter's own list, so later edits to the list passed
            // in do not change what is shown. notifyDataSetChanged then rebinds every row.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecentClassViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentClassViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.recent_class_rv, parent, false)
        return RecentClassViewHolder(view, interactor)
    }
}
