/*
 * Issues a DELETE to the wrapped path with the token, platform and User-Agent headers, and returns
 * the parsed JSON reply.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.deleteCommentRequest(
    path: String,
    accessToken: String
): JsonObject {
    val result = nsdkHttpClient.client.delete(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // With platform "android" and appVersion "1.2", this header reads
        // "ktor-client-android(1.2)".
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
    return result.body<JsonObject>()
}
