/*
 * Displays a list of Feedback items in a RecyclerView, creating a ReviewsViewHolder from an
 * inflated binding for each row and binding the item at that row's position.
 */
package com.solnolix.fellowship.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingDialogBinding as NewReviewsAdapterVhBinding
import com.network.sdk.response.unluLive.Feedback
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.pdp.viewholders.ReviewsViewHolder

/**
 * Both comparison lambdas passed to the base use plain equality, so both checks give the same
 * answer for any pair of Feedback items.
 */
class ReviewAdapter :
    BaseListAdapter<Feedback>({ oldItem, newItem ->
        oldItem == newItem
    }, { oldItem, newItem ->
        oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewsViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater parameter is ignored. A fresh one is built from the parent's context, and
        // the RecyclerView attaches the row itself.
        val binding = NewReviewsAdapterVhBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ReviewsViewHolder(binding)
    }
}
