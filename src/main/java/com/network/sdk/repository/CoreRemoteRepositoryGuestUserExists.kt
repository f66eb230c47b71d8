/*
 * Sends an authorized GET for the given path on the shared Ktor client and decodes the reply as a
 * JsonObject, which is returned without any inspection here.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.guestUserExists(
    path: String,
    accessToken: String
): JsonObject {
    val client = nsdkHttpClient.client
    val response = client.get(urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            // Both this header and app_version carry the literal "v2"; nsdkHttpClient.appVersion
            // only reaches the User-Agent.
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
