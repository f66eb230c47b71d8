/*
 * Lists hashtag suggestions, creating a HashTagViewHolder for each row and binding the item at its
 * position. Both comparison lambdas use equals, so a row counts as changed only when its HasTags
 * value differs.
 */
package com.solnolix.communities.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleTextBinding
import com.network.sdk.response.community.HasTags
import com.solnolix.fellowship.adapters.BaseListAdapter

class HashTagAdapter(private val interactor: HashTagViewHolder.HashTagInteractor) :
    BaseListAdapter<HasTags>({ old, new -> old == new }, { old, new -> old == new }) {

    // The cast relies on onCreateViewHolder being the only source of holders.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HashTagViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return HashTagViewHolder(TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), interactor = interactor)
    }

}
