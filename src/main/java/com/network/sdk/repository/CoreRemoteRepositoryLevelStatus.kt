/*
 * Loads the level status as a raw JsonObject by sending one GET request that carries the access
 * token and client headers.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getLevelStatusJson(path: String, accessToken: String) =
    nsdkHttpClient.client.request(urlWrap(path)) {
        method = HttpMethod.Get
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // app_version is always the literal v2 here; the real app version travels only inside the
        // User-Agent below.
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
