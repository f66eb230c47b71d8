/*
 * Stateless mapper that picks the refresh state out of combined paging load states.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object OnRefreshLoadStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
