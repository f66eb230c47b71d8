/*
 * GETs urlWrap(path) and returns the response body decoded as a JsonObject, leaving field parsing
 * to the caller.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchContests(path: String, accessToken: String): JsonObject = nsdkHttpClient.client.get(urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    // This is always the constant v2, while nsdkHttpClient.appVersion is sent only inside
    // User-Agent.
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
