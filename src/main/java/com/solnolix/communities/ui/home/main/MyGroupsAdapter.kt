/*
 * Shows the user's groups as banner rows on top of BaseListAdapter. Rows with the same id are
 * diffed as the same item, and full equality decides whether the contents changed. Each row shows
 * a fixed icon and the group title. A tap passes the chat group id, the group id and the title to
 * the interactor.
 */
package com.solnolix.communities.ui.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.MyGroupItem
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import app.binding.BannerBinding2

class MyGroupsAdapter(
    val interactor: MyGroupsBs.MyGroupInteractor
):
    BaseListAdapter<MyGroupItem>(
        { oldItem, newItem -> oldItem.id == newItem.id },
        { oldItem, newItem -> oldItem == newItem }){


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyGroupsVh.
        val myGroupsVh = holder as MyGroupsVh
         val item = getItem(position)
            myGroupsVh.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyGroupsVh(BannerBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MyGroupsVh(val view: BannerBinding2) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: MyGroupItem){
            // Every row uses the same group icon. Only the title varies.
            view.imageView.setImageResource(R.drawable.group_icn)
            view.textView.text = item.title
            // The tap does nothing if either id is null. A null title is passed on as an empty
            // string.
            itemView.setOnClickListener {
                val id = item.id
                if (id != null) {
                    val chatGroupId = item.chat_group_id
                    if (chatGroupId != null) {
                        interactor.onGroupClicked(chatGroupId, id, item.title?:"")
                    }
                }
            }
        }
    }
}
