/*
 * Sends an authorized GET to the path after it passes through urlWrap, and returns the reply
 * decoded as a raw JsonObject, leaving the reading of its fields to the caller.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getSongGet(
    path: String,
    accessToken: String,
): JsonObject = nsdkHttpClient.client.get(urlString = urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "android")
            append("app_version", "v2")
        }
        // The User-Agent is ktor-client- followed by the platform value and then the client's
        // appVersion in parentheses.
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
