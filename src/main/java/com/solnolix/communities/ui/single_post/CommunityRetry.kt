/*
 * A RecyclerView view holder that shows a tappable retry row. Create inflates the layout and pairs
 * it with an interactor. Bind makes the row visible and sets the text tap to hide the row and call
 * onRetry, so the row stays hidden until bind runs again.
 */
package com.solnolix.communities.ui.single_post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding3 as CommunityRetryViewBinding

class CommunityRetry(
    val binding: CommunityRetryViewBinding,
    var interactor: SingleViewAdaptar.RetryInteractor
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // Visibility is reset here because a recycled holder may still be hidden from an earlier
        // tap.
        binding.root.isVisible = true
        // Hide the retry view and ask the interactor to reload
        binding.textView.setOnClickListener {
                binding.root.isVisible = false
                interactor.onRetry()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            interactor: SingleViewAdaptar.RetryInteractor
        ): CommunityRetry {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: CommunityRetryViewBinding =
                CommunityRetryViewBinding.inflate(layoutInflater, parent, false)
            return CommunityRetry(binding, interactor)
        }
    }
}
