package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.DrawerBinding
import kotlinx.coroutines.flow.FlowCollector

class RefreshLoadStatesCollector(
    private val fragment: CommunityFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val binding = (fragment.bindingView as DrawerBinding)
        // Each emission posts its own update 500 ms later; posts run in order, so the newest
        // refresh state lands last.
        binding.mainView.swipeRefresh.postDelayed({
            (fragment.bindingView as DrawerBinding).mainView.swipeRefresh
                .setRefreshing(value.refresh is LoadState.Loading)
        }, 500)
    }

}
