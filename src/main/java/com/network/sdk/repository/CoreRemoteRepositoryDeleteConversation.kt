/*
 * Posts to the wrapped path with auth, platform and version headers and returns the reply as a
 * JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

// The server deletes conversations through a POST request.
suspend fun CoreRemoteRepository.deleteConversationRequest(
    path: String,
    accessToken: String
): JsonObject {
    val result = nsdkHttpClient.client.post(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // Always "v2", independent of nsdkHttpClient.appVersion, which appears only in the
        // User-Agent.
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
    return result.body<JsonObject>()
}
