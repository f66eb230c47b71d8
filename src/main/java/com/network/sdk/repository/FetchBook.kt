/*
 * Sends an authenticated GET for the given path, resolved by urlWrap, and returns the body parsed
 * as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchBook(path: String, accessToken: String): JsonObject {
    val response = nsdkHttpClient.client.get(urlWrap(path)) {
        // The token goes in unchanged, so any scheme prefix must already be part of accessToken.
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
