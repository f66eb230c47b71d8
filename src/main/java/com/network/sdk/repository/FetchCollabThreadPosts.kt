/*
 * Loads posts of a collab thread via one authenticated GET to urlWrap(path), returning the raw
 * JsonObject for the caller to map.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchCollabThreadPosts(path: String, accessToken: String): JsonObject {
    val response = nsdkHttpClient.client.get(urlWrap(path)) {
        // The caller must pass accessToken on every call, because this function neither stores nor
        // refreshes a token.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + com.network.sdk.platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    return response.body<JsonObject>()
}
