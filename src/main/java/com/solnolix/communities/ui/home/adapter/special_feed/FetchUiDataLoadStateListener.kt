/*
 * Reacts to paging load states by showing either the shimmer or the refreshable feed, chosen by
 * whether the fragment's adapter has items. All of its state lives in the fragment's views,
 * including a recycler view tag that holds the last applied choice.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.visible

/**
 * Updates the loading shimmer vs content view based on paging data state.
 */
internal class FetchUiDataLoadStateListener(
    private val fragment: SpecialCommunityFeedFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // True when either refresh or append is NotLoading, so a settled append alone also
        // triggers a check.
        val loading = loadState.refresh is LoadState.NotLoading ||
            loadState.append is LoadState.NotLoading
        if (loading) {
            // True when the adapter holds at least one item; for example, 0 items gives false.
            val isFeedEmpty = fragment.adapter.itemCount > 0
            // The tag remembers the last applied state so the views are only toggled on change
            val hasRun = fragment.bindingView.recyclerView.getTag(R.id.old_state_value) != !isFeedEmpty
            if (hasRun) {
                fragment.bindingView.recyclerView.setTag(R.id.old_state_value, !isFeedEmpty)
                if (!isFeedEmpty) {
                    gone(fragment.bindingView.swipeRefreshHome)
                    visible(fragment.bindingView.shimmerFrameLayout)
                    fragment.bindingView.shimmerFrameLayout.b()
                } else {
                    visible(fragment.bindingView.swipeRefreshHome)
                    gone(fragment.bindingView.shimmerFrameLayout)
                    gone(fragment.bindingView.emptyView)
                    with(fragment.bindingView.lottieView) {
                        i = false
                        e.i()
                    }
                    fragment.bindingView.shimmerFrameLayout.c()
                }
            }
        }
    }
}
