/*
 * Sends an authorized GET for the given path through the shared client held in nsdkHttpClient,
 * adds fixed platform headers and a User-Agent, and returns the decoded JSON object body.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getWorkOpportunity(
    path: String,
    accessToken: String
): JsonObject {
    val client = nsdkHttpClient.client
    val response = client.get(urlWrap(path)) {
        headers {
            // The token is sent as given, so the caller must include any scheme prefix the server
            // expects.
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
