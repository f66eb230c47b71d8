/*
 * Sends a POST with no body to the wrapped path, with auth, platform and version headers, and
 * returns the reply as a JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

// The server deletes messages through a POST request.
suspend fun CoreRemoteRepository.deleteMessageRequest(
    path: String,
    accessToken: String
): JsonObject {
    val result = nsdkHttpClient.client.post(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // Fixed at "v2"; the client's appVersion is used only for the User-Agent.
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
    return result.body<JsonObject>()
}
