/*
 * Passes each PagingData emission to the fragment's adapter through the lifecycle-bound
 * submitData, which does not suspend the caller.
 */
package com.solnolix.communities.ui.chat.chat_window

import androidx.paging.PagingData
import com.network.sdk.response.community.chat.Messages

class PagingDataSubmitter(private val fragment: ChatWindowFragment) : suspend (PagingData<Messages>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Messages>) {
        fragment.adapter.submitData(fragment.lifecycle, pagingData)
    }
}
