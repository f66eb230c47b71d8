/*
 * Turns a paged list of chat messages into three kinds of rows: the current user's messages, other
 * people's messages, and meta rows. getItemViewType maps each message's type and sender to a
 * view-type constant, and onCreateViewHolder builds the matching holder for it. onBindViewHolder
 * then dispatches on the holder's class, passing the item and callbacks. Rows match by id and
 * rebind when the messages differ by equality.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ChatMessageBaseBinding
import app.binding.LabelHolder as MetaMessageBinding
import app.binding.ReceiverMessageBinding

import androidx.viewbinding.ViewBindings

import com.network.sdk.response.community.chat.Messages
import com.solnolix.R
import com.solnolix.base.BasePagingDataAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.MetaMessageVH
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.SentMessageVH
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan

/**
 * userId decides which messages count as sent. playerUtils, interactor and listener are handed to
 * holders only when a holder is created, so reassigning playerUtils reaches only holders created
 * afterwards.
 */
class ChatAdapter(
    val userId: String, var playerUtils: PlayerUtils,
    val interactor: ReceivedMessageVH.ChatInteractor,
    val listener: MentionClickableSpan.MentionClickListener
) : BasePagingDataAdapter<Messages>(
    itemsSame = { oldItem, newItem -> oldItem.id == newItem.id },
    contentsSame = { oldItem, newItem -> oldItem == newItem }) {

    // Both callbacks are read on each bind, so a value set later reaches a row only when it is
    // next bound. Only sent-message holders receive onLongClick.
    var onLongClick: ((Messages?, Boolean) -> Unit)? = null
    var playOrPausedEvent: ((Boolean) -> Unit)? = null
    // The value is copied into each received-message holder when it is created, so existing
    // holders keep the value they got.
    var isGroup = false

    // Returned values must match the companion constants: the literal 0 is ITEM_SENT. A message
    // inserted here before the server's copy has no type yet and shows as a text message; any
    // other type throws.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.type) {
            1, null -> {
                // A null item also lands here; its user_id is null and never equals userId, so it
                // is laid out as received.
                return if (getItem(position)?.user_id == userId) ITEM_SENT
                else ITEM_RECEIVED
            }
            2 -> ITEM_SHOW_TIME
            else -> throw RuntimeException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            // Dispatch goes by holder class, and getItem may pass a null item straight to bind.
            when (this) {
                is SentMessageVH -> bind(
                    getItem(position), onLongClick, playOrPausedEvent
                )
                is ReceivedMessageVH -> bind(getItem(position), playOrPausedEvent)
                is MetaMessageVH -> bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_SENT -> {
                val binding = ChatMessageBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SentMessageVH(binding, playerUtils, interactor, listener)

            }
            ITEM_RECEIVED -> {
                val binding = ReceiverMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReceivedMessageVH(binding, playerUtils, interactor, isGroup, listener)
            }
            ITEM_SHOW_TIME -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.meta_message_layout, parent, false)
                // The meta message binding is assembled by hand from the inflated layout
                val message = ViewBindings.findChildViewById(view, R.id.message) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.message)
                    )
                // The cast requires the layout's root to be a ConstraintLayout, otherwise it
                // throws ClassCastException.
                val binding = MetaMessageBinding(view as ConstraintLayout, message)
                MetaMessageVH(binding)
            }
            else -> {
                // getItemViewType returns only the three constants, so no current item reaches
                // this branch.
                throw RuntimeException("Unknown view type")
            }
        }
    }


    companion object {
        private const val ITEM_SENT = 0
        private const val ITEM_RECEIVED = 1
        private const val ITEM_SHOW_TIME = 2
    }

}
