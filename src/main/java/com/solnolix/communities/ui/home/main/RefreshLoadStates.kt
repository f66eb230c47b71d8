/*
 * Links the swipe-refresh spinner to paging load states. The spinner shows only while the refresh
 * load is Loading, and refreshLoadStates applies that 500 ms later through the view's message
 * queue.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

inline fun onLoadStatesChanged(
    fragment: CommunityGroupFragment,
    states: CombinedLoadStates
) {
    fragment.bindingView.mainView.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
}

inline fun refreshLoadStates(
    fragment: CommunityGroupFragment,
    states: CombinedLoadStates
) {
    fragment.bindingView.mainView.swipeRefresh.run {
        // The states value is captured now, so the delayed update uses this snapshot even if newer
        // states arrive before it runs.
        postDelayed({ onLoadStatesChanged(fragment, states) }, 500)
    }
}
