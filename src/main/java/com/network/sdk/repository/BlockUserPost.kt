/*
 * Sends a POST without a body to the wrapped path, with the usual authorization, platform and
 * user-agent headers, and returns the parsed reply as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.postBlockUser(
    path: String,
    accessToken: String
): JsonObject {
    return nsdkHttpClient.client.post(
        urlWrap(path)
    ) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        // User-Agent combines platform with the client's appVersion, while app_version stays a
        // fixed literal.
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    }.body()
}
