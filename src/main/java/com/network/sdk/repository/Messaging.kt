/*
 * Declares the suspending messaging calls: sending and deleting messages, paging through
 * conversations, messages and contactable users, and deleting or blocking conversations. Each
 * returns a Response whose status decides whether onSuccess or onFailure runs.
 */
package com.network.sdk.repository

import com.network.sdk.response.ConversationDeletedResponse
import com.network.sdk.response.ConversationResponse
import com.network.sdk.response.Message
import com.network.sdk.response.MessageDeletedResponse
import com.network.sdk.response.UserEntity

interface Messaging {
     suspend fun sendMessage(
        userId: String?,
        type: Int,
        message_text: String?,
        message_extra: String?,
        reply_to_id: String?,
        reply_to_message_text: String?,
        reply_to_message_extra: String?,
        reply_to_type: String?): Response<Message?>

    suspend fun deleteMessage(messageId: String?): Response<MessageDeletedResponse?>

    /**
     * Entries are typed Any?, so callers must inspect or cast each conversation themselves.
     */
    suspend fun getAllConversations(page: Int): Response<List<Any?>?>

    suspend fun getMessages(type: Int, convoId: String?, page: Int): Response<ConversationResponse?>

    suspend fun getPeopleToMessage(page: Int): Response<List<UserEntity?>?>

    suspend fun deleteConversation(
        type: Int,
        conversationId: String?): Response<ConversationDeletedResponse?>

    /**
     * The payload is untyped Any?, as it is for unblockUserMessages, so only the status and code
     * carry meaning.
     */
    suspend fun blockUserMessages(
        type: Int,
        conversationId: String?): Response<Any?>

    suspend fun unblockUserMessages(
        type: Int,
        conversationId: String?): Response<Any?>
}
