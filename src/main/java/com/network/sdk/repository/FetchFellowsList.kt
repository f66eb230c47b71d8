/*
 * GETs the fellows list from urlWrap(path) with token and client identity headers, returning the
 * body as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchFellowsList(path: String, accessToken: String): JsonObject = nsdkHttpClient.client.get(urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    // platform is a top-level value from com.network.sdk, also reused in the User-Agent below.
    header("platform", platform)
    header("app_version", "v2")
    header(
        HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
