/*
 * Collects paging load states and, once appending has stopped with no more pages to load, shows
 * the empty view only when the adapter holds no items and hides it otherwise.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.ChatLayoutBinding
import kotlinx.coroutines.flow.FlowCollector

class EmptyStateCollector(private val fragment: ChatWindowFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.append is LoadState.NotLoading && (value.append as LoadState.NotLoading).endOfPaginationReached) {
            val adapterItemCount = fragment.adapter.itemCount < 1
            (fragment.bindingView as ChatLayoutBinding).emptyView.visibility =
                if (adapterItemCount) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The loading dialog is dismissed only in the empty case, after the empty view has
            // been made visible.
            if (fragment.adapter.itemCount < 1) {
                fragment.dismissLoadingDialog()
            }
        }
    }
}
