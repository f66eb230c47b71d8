/*
 * Sends an authenticated POST with no body to the wrapped path and returns the reply read as a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.acceptFriendRequestPost(
    path: String,
    accessToken: String
): JsonObject {
    val response = nsdkHttpClient.client.post(urlWrap(path)) {
        // The token is sent in Authorization exactly as given, so the caller must supply any
        // scheme prefix it needs.
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-$platform(${nsdkHttpClient.appVersion})"
        )
    }
    return response.body()
}
