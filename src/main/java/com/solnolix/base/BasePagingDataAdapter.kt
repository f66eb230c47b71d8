/*
 * A paging adapter whose item and content comparisons come in as lambdas and are wrapped into the
 * DiffUtil callback that PagingDataAdapter uses to work out list updates. For each view holder
 * request it makes a LayoutInflater from the parent's context and passes it to the abstract
 * overload, so subclasses only build the holder.
 */
package com.solnolix.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagingDataAdapter<T : Any>(
    itemsSame: (oldItem: T, newItem: T) -> Boolean,
    contentsSame: (oldItem: T, newItem: T) -> Boolean,
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(old: T, new: T): Boolean {

        return itemsSame(old, new)
    }

    override fun areContentsTheSame(old: T, new: T): Boolean {

        return contentsSame(old, new)
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return onCreateViewHolder(parent, inflater, viewType)
    }

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder
}
