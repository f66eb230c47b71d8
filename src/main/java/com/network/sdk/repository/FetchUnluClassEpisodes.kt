/*
 * Issues an authenticated GET for the given path and returns the response decoded as a JsonObject,
 * using the shared client held by nsdkHttpClient.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.getUnluClassEpisodes(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    return client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        // If getPlatform() returned "Android" and appVersion were "3.1", this would yield
        // ktor-client-Android(3.1), with no space before the parenthesis.
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
