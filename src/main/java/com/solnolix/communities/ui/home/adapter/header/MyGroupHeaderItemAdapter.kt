/*
 * Shows space sections, each with a title and its own nested group list; refreshAdapter refills
 * the content in place and redraws everything.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.UserSpaces
import app.binding.RecyclerTextBinding as MyGroupsHeaderItemBinding

/**
 * The constructor list is used as given, not copied, so refreshAdapter also changes the caller's
 * list.
 */
class MyGroupHeaderItemAdapter(var navigationItems: ArrayList<UserSpaces>) : RecyclerView.Adapter<MyGroupHeaderItemViewHolder>()  {

    override fun getItemCount(): Int {
        return  navigationItems.size
    }

    /**
     * data must be a separate list, because if it is navigationItems itself, clear() empties it
     * before addAll, leaving zero rows.
     */
    fun refreshAdapter(data: List<UserSpaces>) {
        navigationItems.clear()
        navigationItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyGroupHeaderItemViewHolder, position: Int) {
        val item = navigationItems[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupHeaderItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MyGroupsHeaderItemBinding.inflate(inflater, parent, false)
        return MyGroupHeaderItemViewHolder(binding)
    }
}
