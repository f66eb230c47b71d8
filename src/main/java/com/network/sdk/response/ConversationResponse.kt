/*
 * Bundles Message and UserData lists into one kotlinx.serialization-serializable response object.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponse(
    var messages: List<Message>,
    var usersInfo: List<UserData>
)
