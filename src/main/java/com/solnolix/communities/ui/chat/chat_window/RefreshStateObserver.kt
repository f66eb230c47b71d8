package com.solnolix.communities.ui.chat.chat_window

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.solnolix.R
import app.binding.ChatLayoutBinding

// Observes load state changes, handles the visibility of loading dialogs.
class RefreshStateObserver(private val fragment: ChatWindowFragment) :
    (CombinedLoadStates) -> Unit {
    override fun invoke(stateValue: CombinedLoadStates) {
        val load = stateValue.refresh is LoadState.NotLoading ||
                stateValue.append is LoadState.NotLoading
        // Reacts when either refresh or append is idle.
        if (load) {
            val empty = fragment.adapter.itemCount <= 0
            (fragment.bindingView as ChatLayoutBinding).chatRecyclerview.let {
                // The last emptiness is kept in a view tag, so the scroll acts only when
                // emptiness changes, not on every emission.
                if (it.getTag(R.id.old_state_value) != empty) {
                    it.setTag(R.id.old_state_value, empty)
                    if (empty) {
                        fragment.progressDialog?.show()
                    } else {
                        fragment.dismissLoadingDialog()
                        it.h0(0)
                    }
                }
                if (empty) {
                    if (stateValue.refresh is LoadState.NotLoading) {
                        fragment.dismissLoadingDialog()
                    } else {
                        fragment.progressDialog?.show()
                    }
                }
            }
        }
    }
}
