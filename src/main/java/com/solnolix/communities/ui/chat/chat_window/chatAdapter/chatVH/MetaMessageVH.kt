/*
 * Shows a meta message row by putting the message body into the bound label, or clearing it when
 * the body or message is null.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH

import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelHolder
import com.network.sdk.response.community.chat.Messages

class MetaMessageVH(private val view: LabelHolder) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: Messages?) {
        view.label.text = data?.body
    }

}
