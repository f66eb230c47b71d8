package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.paging.PagingData
import com.network.sdk.response.unluClass.FeedObjectInterface

internal class FetchUiDataPagingCollector(
    private val fragment: SpecialCommunityFeedFragment
) {
    /**
     * Collects the given [data] into the fragment's feed adapter.
     */
    suspend operator fun invoke(data: PagingData<FeedObjectInterface>) {
        // submitData suspends while this PagingData is current and returns once a newer one
        // replaces it.
        fragment.adapter.submitData((data))
    }
}
