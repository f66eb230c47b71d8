/*
 * Shows CommunityPosts in a RecyclerView, one inflated BaseCommunityPostBinding row per post, with
 * CommunityPostsViewHolder filling each row from data. Assigning data replaces the whole list and
 * redraws every row.
 */
package com.solnolix.fellowship.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.BaseCommunityPostBinding
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.fellowship.viewholder.CommunityPostsViewHolder

class CommunityPostsAdapter : RecyclerView.Adapter<CommunityPostsViewHolder>() {
    var data = arrayListOf<CommunityPosts>()
        set(value) {
            field = value
            // This is a full refresh with no diffing, so adding to or removing from the current
            // list without reassigning data sends no update.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommunityPostsViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: BaseCommunityPostBinding =
            BaseCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityPostsViewHolder(binding)
    }


}
