/*
 * Fetches member search results with a GET to urlWrap(path) that has no body, and returns the
 * reply as a JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.searchMemberGet(
    path: String,
    accessToken: String,
): JsonObject {
    val client = nsdkHttpClient.client
    return client.get(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        // Yields ktor-client-P(V) for platform P and appVersion V, while app_version above stays
        // fixed at v2.
        header(HttpHeaders.UserAgent, "ktor-client-$platform" + "(" + nsdkHttpClient.appVersion + ")")
    }.body<JsonObject>()
}
