/*
 * Pages FeedObjectInterface items into rows of UnluProgCategoryListVH built on ImageTitleBinding,
 * passing the interactor and horizontalScroll flag to every holder. PagingDataAdapter holds the
 * loaded pages and compares old and new items with DIFF_CALLBACK, which treats two items as the
 * same item, and as having the same contents, only when they are equal.
 */
package com.solnolix.fellowship.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import app.binding.ImageTitleBinding
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.fellowship.viewholder.UnluProgCategoryListVH

class UnluProgCategoryListAdapter(
    private val interactor: UnluProgCategoryListVH.UnluProgCategoryListInteractor,
    private val horizontalScroll: Boolean
) : PagingDataAdapter<FeedObjectInterface, UnluProgCategoryListVH>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: UnluProgCategoryListVH, position: Int) {
        // Each bound item must be an UnluClass; the cast throws for any other FeedObjectInterface.
        val holderItem = getItem(position) as UnluClass
        holder.bind(holderItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnluProgCategoryListVH {
        return UnluProgCategoryListVH(
            ImageTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interactor, horizontalScroll
        )
    }

    companion object {
        /**
         * Both checks use equality, so an item whose fields changed is treated as a different item
         * and replaced rather than rebound in place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FeedObjectInterface> = object : DiffUtil.ItemCallback<FeedObjectInterface>() {
            override fun areItemsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }
}
