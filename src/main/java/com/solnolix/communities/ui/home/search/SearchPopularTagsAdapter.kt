/*
 * Shows popular tags from a list that can be swapped out whole. Each row is handed the shared
 * listener, which the holder can call with a String.
 */
package com.solnolix.communities.ui.home.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPostFilterItemBinding
import com.network.sdk.response.community.PopularTagsData

class SearchPopularTagsAdapter(
    var tagList: ArrayList<PopularTagsData>
) : RecyclerView.Adapter<PopularTagsViewHolder>() {

    /**
     * This must be assigned before the first row is created, because reading it while unset at row
     * creation throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ((String) -> Unit)

    override fun getItemCount(): Int {
        return tagList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(tagList: ArrayList<PopularTagsData>) {
        // The caller's list is kept as given, so later changes to it show up here without this
        // adapter being told.
        this.tagList = tagList
        // No item diff is done: every visible row is rebound from the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PopularTagsViewHolder, position: Int) {
        val data = tagList[position]
        holder.bind(data)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularTagsViewHolder {
        return PopularTagsViewHolder(
            FeedPostFilterItemBinding.inflate(
                LayoutInflater.from(parent.context)
            ), listener
        )
    }
}
