/*
 * Serializable wrapper whose single blocked string is required when decoding.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageDeletedResponse(
    var blocked: String
)
