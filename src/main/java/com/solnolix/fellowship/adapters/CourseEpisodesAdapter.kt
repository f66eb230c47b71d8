/*
 * Lists UnluClassEpisode items through BaseListAdapter, which is given two comparisons: items
 * count as the same when their _id values match, and contents count as the same when the episodes
 * are equal. Each row is a CourseEpisodesViewHolder built on an inflated ProfileHeaderBinding and
 * handed the one click listener passed to this adapter.
 */
package com.solnolix.fellowship.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ProfileHeaderBinding8 as ProfileHeaderBinding
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.fellowship.viewholder.CourseEpisodesViewHolder

class CourseEpisodesAdapter(private val interactor: CourseEpisodesViewHolder.EpisodeClickListener) :
    BaseListAdapter<UnluClassEpisode>(
        contentsSame = { old, new ->
            old == new
        },
        itemsSame = { old, new ->
            old._id == new._id
        }
    ) {
    // The cast holds because onCreateViewHolder below only creates CourseEpisodesViewHolder
    // instances.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CourseEpisodesViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CourseEpisodesViewHolder(
            ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interactor
        )
    }
}
