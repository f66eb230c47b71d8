/*
 * Requests classes for a category; the category must already be encoded in path, and the body
 * comes back as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchClassesByCategory(path: String, accessToken: String): JsonObject {
    val response = nsdkHttpClient.client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + com.network.sdk.platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    // Decoding suspends until the body is read, and a body that is not a JSON object fails here.
    return response.body<JsonObject>()
}
