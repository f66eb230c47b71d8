/*
 * Sends an authenticated DELETE to the wrapped path and returns the reply body parsed as a JSON
 * object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.deleteBookRequest(
    path: String,
    accessToken: String
): JsonObject {
    val result = nsdkHttpClient.client.delete(urlWrap(path)) {
        // The token goes out exactly as passed, so any scheme prefix must already be part of
        // accessToken.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
    return result.body<JsonObject>()
}
