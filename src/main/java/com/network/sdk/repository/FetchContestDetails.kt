/*
 * GETs urlWrap(path) with the caller's token and fixed client headers, returning the body decoded
 * as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchContestDetails(path: String, accessToken: String): JsonObject = nsdkHttpClient.client.get(urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    // For example, platform android and appVersion 1.2 yield ktor-client-android(1.2).
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
