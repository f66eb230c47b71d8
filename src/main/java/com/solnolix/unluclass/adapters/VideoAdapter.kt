/*
 * Feeds a paged stream of episodes into a playlist RecyclerView, inflating rv_video_playlist for
 * each row and passing the shared interactor to every VideoViewHolder. DIFF_CALLBACK tells the
 * PagingDataAdapter which rows changed between page loads.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.unluclass.holders.VideoViewHolder

class VideoAdapter(private val interactor: VideoViewHolder.EpisodeInteractor) :
    PagingDataAdapter<UnluClassEpisode, VideoViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // getItem gives null for a placeholder row that is not loaded yet; a recycled holder then
        // keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_video_playlist, parent, false), interactor)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnluClassEpisode>() {
            // Both checks use full equality, so an episode with any changed field is treated as a
            // new item, not an updated one.
            override fun areItemsTheSame(
                oldItem: UnluClassEpisode,
                newItem: UnluClassEpisode
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: UnluClassEpisode,
                newItem: UnluClassEpisode
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
