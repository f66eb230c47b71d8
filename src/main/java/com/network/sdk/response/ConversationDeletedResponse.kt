/*
 * Carries one mutable deleted string, which kotlinx.serialization can encode and decode.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class ConversationDeletedResponse(
    var deleted: String,
)
