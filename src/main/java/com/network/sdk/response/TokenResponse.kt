package com.network.sdk.response

import kotlinx.serialization.Serializable

/**
 * The token endpoint's reply, sent bare (not in the statusCode/message/payload envelope): the tokens on success,
 * error, error_description, statusCode and message on failure.
 */
@Serializable
data class TokenResponse(
    val access_token: String? = null,
    val refresh_token: String? = null,
    val token_type: String? = null,
    val expires_in: Int? = null,
    val error: String? = null,
    val error_description: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
)
