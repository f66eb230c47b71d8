/*
 * Sends an authorized GET for the given path through the repository's shared Ktor client and
 * returns the response body as a JsonObject, building the request exactly as the neighbouring
 * repository GET helpers do.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getWorkShops(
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
        header(
            HttpHeaders.UserAgent,
            "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        )
    }
    // Decoding fails with an exception if the body is not a JSON object.
    return response.body<JsonObject>()
}
