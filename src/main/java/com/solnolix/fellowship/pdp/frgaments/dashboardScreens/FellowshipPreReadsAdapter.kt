/*
 * Shows pre-reads in a list diffed by BaseListAdapter, where two rows are the same entry when
 * their _id values match and unchanged when they are equal. Rows reuse the episode view holder,
 * bound with a null episode and the pre-read, and pass events to interactor.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EpisodeItemBinding
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.pdp.frgaments.NewModulesAdapter

class FellowshipPreReadsAdapter(val interactor: NewModulesAdapter.EpisodesInteractor) :
    BaseListAdapter<PreReads>(
        { oldItem, newItem -> oldItem._id == newItem._id },
        { oldItem, newItem -> oldItem == newItem }
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreReadsAndEpisodesViewHolder).bind(null, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater argument goes unused; a new one is taken from the parent's context.
        val binding = EpisodeItemBinding
            .inflate(LayoutInflater.from(parent.context), parent)
        return PreReadsAndEpisodesViewHolder(binding, interactor)
    }
}
