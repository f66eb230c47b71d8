package com.network.sdk.response.community.chat

import kotlinx.serialization.Serializable

/**
 * Number of unread chat messages, as NotificationCount is for notifications.
 */
@Serializable
data class MessageUnreadCount(
    var count: Int? = null
)
