/*
 * Fetches the blocked-user list through one authenticated GET request and returns the response
 * body decoded as a JsonObject, unparsed.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getListOfBlockedUserJson(path: String, accessToken: String) =
    nsdkHttpClient.client.request(urlWrap(path)) {
        method = HttpMethod.Get
        // The token is sent exactly as passed, with no scheme prefix added, so callers supply the
        // whole header value.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
