/*
 * Mirrors the paging refresh state onto the fragment's swipe-refresh spinner. Each emitted
 * CombinedLoadStates schedules, after 500 ms, showing the spinner only while refresh is Loading.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class RefreshLoadStatesCollector(
    private val fragment: CommunityFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val binding = fragment.bindingView
        binding.mainView.swipeRefresh.postDelayed({
            fragment.bindingView.mainView.swipeRefresh
                .setRefreshing(value.refresh is LoadState.Loading)
        }, 500)
    }

}
