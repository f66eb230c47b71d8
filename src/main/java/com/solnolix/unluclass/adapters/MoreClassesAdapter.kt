/*
 * Lists classes from a replaceable data list, inflating one row layout per class and passing a
 * shared interactor to each holder.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.unluclass.holders.MoreClassesViewHolder

class MoreClassesAdapter(
    private val interactor: MoreClassesViewHolder.MoreClassesInteractor,
) : RecyclerView.Adapter<MoreClassesViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so a refresh has to be triggered
     * separately for the rows to change.
     */
    var data: List<UnluClass> = listOf()

    override fun getItemCount(): Int {

        return data.size
    }

    override fun onBindViewHolder(holder: MoreClassesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreClassesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_more_classes, parent, false)
        return MoreClassesViewHolder(view, interactor)
    }


}
