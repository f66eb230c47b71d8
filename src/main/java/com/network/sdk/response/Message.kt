/*
 * Serializable message between a sender and recipient; reply_to nests another Message.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

/**
 * Decoding needs id, created_at, sender_id and sent_to_id; missing optional fields fall back to
 * their defaults.
 */
@Serializable
class Message(
    var id: String,
    var created_at: Long,
    var type: Int = 0,
    var name: String = "",
    var sender_id: String,
    var sent_to_id: String,
    var message_detail: MessageDetail = MessageDetail(),
    var liked_by: MutableList<String> = mutableListOf(),
    var read_By: MutableList<String> = mutableListOf(),
    var received_By: MutableList<String> = mutableListOf(),
    var reply_to: Message? = null
)
