/*
 * Picks the refresh load state out of Paging's combined load states, for use as a selector.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateSelector: Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
