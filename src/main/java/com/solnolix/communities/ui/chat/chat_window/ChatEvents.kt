package com.solnolix.communities.ui.chat.chat_window

import com.network.sdk.response.community.chat.Messages

/**
 * A change made here to a loaded chat thread, replayed over its paged messages until the next load.
 */
sealed class ChatEvents {
    data class Edit(val message: Messages) : ChatEvents()
    data class Remove(val message: Messages) : ChatEvents()
    data class InsertItemHeader(val message: Messages) : ChatEvents()
}
