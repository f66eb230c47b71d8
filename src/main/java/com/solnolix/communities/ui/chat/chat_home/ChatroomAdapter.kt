/*
 * Binds paged ChatGroup rows to ChatroomVH holders and gives each holder the same interactor. Rows
 * with equal ids count as the same item, and such a row is redrawn when whole-object equality
 * fails.
 */
package com.solnolix.communities.ui.chat.chat_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.R
import com.solnolix.base.BasePagingDataAdapter

/** The paged chat list; rows match by id. */
class ChatroomAdapter(private val interactor: ChatroomVH.ChatRoomInteractor) :
    BasePagingDataAdapter<ChatGroup>({ old, new -> old.id == new.id }, { old, new -> old == new }) {

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        ChatroomVH(inflater.inflate(R.layout.chat_room_vh, parent, false), interactor)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null here, and the row then stays unbound; the cast holds because
        // onCreateViewHolder only makes ChatroomVH.
        getItem(position)?.let { (holder as ChatroomVH).bind(it) }
    }
}
