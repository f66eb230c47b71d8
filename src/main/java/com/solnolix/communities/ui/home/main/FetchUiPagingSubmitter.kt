/*
 * Passes each PagingData emission on to the fragment's adapter.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.PagingData
import com.network.sdk.response.unluClass.FeedObjectInterface

internal class FetchUiPagingSubmitter(
    private val fragment: CommunityFragment,
) {
    /**
     * Suspends because the adapter's submitData is called here, so callers need a coroutine.
     */
    suspend fun submit(
        pagingData: PagingData<FeedObjectInterface>,
    ) = fragment.adapter.submitData(pagingData)
}
