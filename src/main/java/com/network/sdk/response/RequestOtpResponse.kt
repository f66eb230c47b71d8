/*
 * Number and country are nullable but have no defaults, so decoding needs both keys present.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class RequestOtpResponse(
    var number: Long?,
    var country: String?,
)
