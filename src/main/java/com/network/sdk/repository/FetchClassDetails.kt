/*
 * Fetches class details with one authenticated GET to the urlWrap-resolved path and returns the
 * body decoded as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchClassDetails(path: String, accessToken: String): JsonObject {
    val response = nsdkHttpClient.client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        // With platform android and appVersion 1.2 this sends ktor-client-android(1.2), with no
        // space before the parenthesis.
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + com.network.sdk.platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    return response.body<JsonObject>()
}
