/*
 * Shows or hides the fragment's progress dialog from paging load states. It only acts when refresh
 * or append is not loading. The dialog shows while the adapter has no items and is dismissed
 * otherwise, and a view tag keeps it from being toggled again for the same state.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.solnolix.R
import app.binding.DrawerScreenBinding

class LoadStateProgressListener constructor(private val fragment : CommunityGroupFragment) : (@kotlin.ParameterName(name = "loadState") CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // This is true if either the refresh or the append load is NotLoading, even while the
        // other one is still loading.
        val visible = loadState.refresh is LoadState.NotLoading || loadState.append is LoadState.NotLoading
        if (visible) {
            val adapterCount = fragment.adapter.itemCount
            // For example, itemCount 0 shows the dialog and itemCount 5 dismisses it.
            val showProgress = adapterCount <= 0
            // The last state is kept as a view tag so the dialog is only toggled when it changes
            (fragment.bindingView as DrawerScreenBinding).mainView.contentView.let { root ->
                val oldState = root.getTag(R.id.old_state_value)
                // The tag starts out null, which never equals a Boolean, so the first pass always
                // applies the state.
                if (oldState != showProgress) {
                    root.setTag(R.id.old_state_value, showProgress)
                    if (showProgress) fragment.progressDialog?.show()
                    else fragment.progressDialog?.dismiss()
                }
            }
        }
    }
}
