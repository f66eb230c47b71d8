/*
 * Loads the JSON object at the given path with a GET on the shared client, sending the access
 * token, fixed platform headers and a User-Agent built from the platform and app version.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getWorkshopDetails(
    path: String,
    accessToken: String
): JsonObject {
    val client = nsdkHttpClient.client
    val response = client.get(urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "v2")
            append("app_version", "v2")
        }
        // For example, with appVersion "3.1" the header is "ktor-client-", then the getPlatform()
        // text, then "(3.1)".
        header(
            HttpHeaders.UserAgent,
            "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        )
    }
    return response.body<JsonObject>()
}
