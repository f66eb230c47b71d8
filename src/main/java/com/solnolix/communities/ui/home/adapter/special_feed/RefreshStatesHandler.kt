/*
 * Keeps a fragment's swipe-refresh spinner in step with the Paging refresh state.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class RefreshStatesHandler(private val fragment: SpecialCommunityFeedFragment) {
    fun handle(states: CombinedLoadStates) {
        val swipeRefresh = fragment.bindingView.swipeRefreshLayout
        // Each update runs 500 ms later, using the states captured at call time. Posts with equal
        // delay run in order, so the latest states decide the spinner.
        swipeRefresh.postDelayed({ updateRefreshing(states) }, 500)
    }

    private fun updateRefreshing(states: CombinedLoadStates) {
        fragment.bindingView.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading
    }
}
