/*
 * Pages post search results into cards. Two posts count as the same item when their ids match, and
 * as unchanged only when they are fully equal. Taps are sent to the interactor lambda.
 */
package com.solnolix.communities.ui.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SeeMoreCardBinding as PostSearchResultVhBinding
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.base.BasePagingDataAdapter

class SearchPostPagingAdapter: BasePagingDataAdapter<CommunityPosts>(itemsSame = { old, posts -> old.id == posts.id },
    contentsSame = { old, posts -> old == posts }) {

    // This must be set before rows are created, because every SearchPostVh captures it at
    // creation.
    lateinit var interactor: (CommunityPosts) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        val binding = PostSearchResultVhBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
        return SearchPostVh(binding, interactor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // getItem is nullable here, and a null item leaves the holder unbound.
        data?.let {
            (holder as SearchPostVh).bind(it)
        }
    }


}
