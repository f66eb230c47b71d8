/*
 * Reacts to paging load states by choosing between the swipe-refresh list and the shimmer
 * placeholder in the fragment's DrawerBinding main view. It acts once refresh or append has
 * finished loading. It then remembers the last empty flag in a view tag, so the views are only
 * reconfigured when emptiness flips.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.DrawerBinding
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.visible

internal class FetchUiLoadStateListener(
    private val fragment: CommunityFragment,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(load: CombinedLoadStates) {
        // Loading and Error are both not NotLoading, so either of them counts as unfinished here.
        val refreshDone = load.refresh is LoadState.NotLoading
        val appendDone = load.append is LoadState.NotLoading
        // Continues when at least one of refresh or append is NotLoading; for example, refresh
        // Loading with append NotLoading still proceeds.
        if (!refreshDone && !appendDone) return
        // Any adapter with zero items counts as empty; if the tag has never been set, its null
        // value never equals the Boolean, so the first pass always applies.
        val empty = fragment.adapter.itemCount <= 0
        // Only switch between shimmer and list when the empty state changed.
        if ((fragment.bindingView as DrawerBinding).mainView.stateTagView.getTag(R.id.old_state_value) == empty) return
        (fragment.bindingView as DrawerBinding).mainView.stateTagView.setTag(R.id.old_state_value, empty)
        // When empty, the list is hidden and the shimmer is shown; when not empty, the list is
        // shown and the shimmer is hidden.
        if (empty) {
            (fragment.bindingView as DrawerBinding).mainView.swipeRefreshHome.gone()
            (fragment.bindingView as DrawerBinding).mainView.shimmerFrameLayout.visible()
            (fragment.bindingView as DrawerBinding).mainView.shimmerFrameLayout.b()
        } else {
            (fragment.bindingView as DrawerBinding).mainView.swipeRefreshHome.visible()
            (fragment.bindingView as DrawerBinding).mainView.shimmerFrameLayout.gone()
            (fragment.bindingView as DrawerBinding).mainView.shimmerFrameLayout.c()
        }
    }
}
