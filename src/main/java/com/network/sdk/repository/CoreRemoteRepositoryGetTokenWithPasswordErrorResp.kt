/*
 * Builds an error Response from a token reply, preferring the payload's own status code and
 * message.
 */
package com.network.sdk.repository

import com.network.sdk.response.TokenResponse

internal fun errorResp(
    resp: Response<TokenResponse>,
    errorWrapping: String,
): Response<Any?> {
    val errorCode = resp.payload?.statusCode ?: -12
    // A missing message falls back to errorWrapping, and a missing code falls back to -12.
    val errorMessage = resp.payload?.message ?: errorWrapping
    return Response.error(errorCode, errorMessage, null)
}
