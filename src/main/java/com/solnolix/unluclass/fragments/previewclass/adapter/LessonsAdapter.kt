/*
 * Feeds paged UnluClassEpisode items into ExpandableViewHolder rows, giving each bound row its
 * position and the shared click callback. The paging library uses UnluClassComparator to match
 * rows across loads by _id and to skip rebinding rows whose data compares equal.
 */
package com.solnolix.unluclass.fragments.previewclass.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.unluclass.holders.overview.ExpandableViewHolder

class LessonsAdapter :
    PagingDataAdapter<UnluClassEpisode, ExpandableViewHolder>(UnluClassComparator) {

    /**
     * Must be assigned before the first row binds, since reading an unset lateinit property
     * throws.
     */
    lateinit var onItemClick: (UnluClassEpisode) -> Unit

    override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
        val value = getItem(position)
        holder.bind(value, position, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        return ExpandableViewHolder.create(parent)
    }

    companion object {
        object UnluClassComparator : DiffUtil.ItemCallback<UnluClassEpisode>() {
            override fun areItemsTheSame(
                oldItem: UnluClassEpisode,
                newItem: UnluClassEpisode
            ): Boolean {
                // Identity is _id alone, so an episode whose other fields change stays the same
                // row and is only rebound.
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(
                oldItem: UnluClassEpisode,
                newItem: UnluClassEpisode
            ): Boolean = oldItem == newItem
        }
    }
}
