/*
 * Carries optional, mutable message text and an extra string, both defaulting to null.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageDetail(
    var text: String? = null, var extra: String? = null
)
