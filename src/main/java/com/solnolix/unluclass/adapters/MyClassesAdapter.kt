/*
 * Feeds a paged stream of classes with their episodes into a RecyclerView, making one
 * MyClassesViewHolder per row and handing each the same interactor for its callbacks.
 * PagingDataAdapter runs DIFF_CALLBACK on each new set of pages to decide which rows changed.
 */
package com.solnolix.unluclass.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.solnolix.unluclass.holders.myclasses.MyClassesViewHolder

internal class MyClassesAdapter(private val interactor: MyClassesViewHolder.MyClassInteractor) :
    PagingDataAdapter<UnluClassAndEpisodes, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and that row is left
        // unbound. The cast holds because onCreateViewHolder only ever makes MyClassesViewHolder.
        getItem(position)?.let { item -> (holder as MyClassesViewHolder).bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyClassesViewHolder.create(parent, interactor)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnluClassAndEpisodes>() {
            // Identity here is full equality, so an item with any changed field counts as a
            // different item and is shown as removed and inserted rather than updated.
            override fun areItemsTheSame(
                oldItem: UnluClassAndEpisodes, newItem: UnluClassAndEpisodes
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: UnluClassAndEpisodes, newItem: UnluClassAndEpisodes
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
