/*
 * Deletes through an HTTP DELETE on the wrapped path, carrying the caller's token plus platform
 * headers, and yields the reply as a JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.deleteCommentLikeRequest(
    path: String,
    accessToken: String
): JsonObject {
    val result = nsdkHttpClient.client.delete(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        // The platform value is sent bare here and again inside the User-Agent below.
        header("platform", platform)
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
    return result.body<JsonObject>()
}
