/*
 * GETs friend requests from urlWrap(path) and returns the response decoded into a JsonObject, with
 * the caller supplying both path and token.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchFriendRequests(path: String, accessToken: String): JsonObject = nsdkHttpClient.client.get(urlWrap(path)) {
    // Sent unchanged, so any scheme prefix has to come from the caller.
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
