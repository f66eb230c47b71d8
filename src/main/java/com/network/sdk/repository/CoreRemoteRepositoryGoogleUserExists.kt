/*
 * Sends a GET for the given path, with the access token and fixed client headers, through
 * nsdkHttpClient's client, and returns whatever JSON object the server answers with.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.googleUserExists(
    path: String,
    accessToken: String
): JsonObject {
    val client = nsdkHttpClient.client
    val response = client.get(urlWrap(path)) {
        headers {
            // The token is passed through unchanged, with no scheme prefix added here.
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "v2")
            append("app_version", "v2")
        }
        header(
            HttpHeaders.UserAgent,
            "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        )
    }
    return response.body<JsonObject>()
}
