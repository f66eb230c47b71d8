/*
 * Hands each paging stream of episodes to the fragment's episodes adapter through its suspending
 * submitData call.
 */
package com.solnolix.unluclass.fragments.videoplayer

import androidx.paging.PagingData
import com.network.sdk.response.unluClass.UnluClassEpisode

class EpisodesPagingCollector(private val fragment: VideoPlayerFragment) {

    suspend fun collect(data: PagingData<UnluClassEpisode>) {
        fragment.episodesAdapter.submitData(data)
    }
}
