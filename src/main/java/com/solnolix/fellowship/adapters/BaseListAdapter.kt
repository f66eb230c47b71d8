/*
 * A ListAdapter that takes its diff rules as two lambdas and whose subclasses create view holders
 * with an inflater already taken from the parent's context.
 */
package com.solnolix.fellowship.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The list counterpart of BasePagingDataAdapter: items diffed by the two given rules. */
abstract class BaseListAdapter<T : Any>(
    itemsSame: (oldItem: T, newItem: T) -> Boolean,
    contentsSame: (oldItem: T, newItem: T) -> Boolean,
) : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {

    /**
     * areContentsTheSame is asked only for pairs this accepts; when it refuses, the row is
     * rebound.
     */
    override fun areItemsTheSame(old: T, new: T): Boolean = itemsSame(old, new)

    override fun areContentsTheSame(old: T, new: T): Boolean = contentsSame(old, new)
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, LayoutInflater.from(parent.context), viewType)

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder
}
