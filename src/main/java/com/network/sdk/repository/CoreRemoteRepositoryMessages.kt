/*
 * Retrieves the messages list as a raw JsonObject through one authenticated GET request on the
 * wrapped path.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getMessagesJson(path: String, accessToken: String) =
    nsdkHttpClient.client.request(urlWrap(path)) {
        method = HttpMethod.Get
        // These four headers match every sibling request shown alongside this one, so any header
        // change must be repeated in each copy.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
