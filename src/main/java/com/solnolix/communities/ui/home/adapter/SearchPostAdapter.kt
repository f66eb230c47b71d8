/*
 * Lists post search results through a list adapter that compares posts by full equality and by id,
 * with one view holder type that receives the shared interactor.
 */
package com.solnolix.communities.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.communities.ui.home.search.SearchPostVh
import com.solnolix.fellowship.adapters.BaseListAdapter
import app.binding.SeeMoreCardBinding as PostSearchResultVhBinding

/**
 * The two lambdas compare posts by full equality and by id.
 */
class SearchPostAdapter : BaseListAdapter<CommunityPosts>({ old, new ->
    old == new
}, { old, new ->
    old.id == new.id
}) {
    // Must be assigned before the first view holder is created; reading it unset throws
    // UninitializedPropertyAccessException.
    lateinit var interactor: (post: CommunityPosts) -> Unit
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row as previously bound; every holder is assumed to be a
        // SearchPostVh.
        getItem(position)?.let { entity ->
            (holder as SearchPostVh).bind( entity)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching it, and the current interactor is captured
        // into each new holder.
        return SearchPostVh(
            PostSearchResultVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),interactor
        )
    }


}
