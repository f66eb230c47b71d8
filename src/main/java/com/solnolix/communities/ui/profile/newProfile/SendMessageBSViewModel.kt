/*
 * A view model whose suspend sendMessage posts a MessageRequest to a group through the inherited
 * res and returns its Response.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.repository.Response
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.Messages
import com.solnolix.base.BaseViewModel

class SendMessageBSViewModel : BaseViewModel() {

    suspend fun sendMessage(groupId: String, body: MessageRequest): Response<Messages> = res.sendMessage(groupId, body)

}
