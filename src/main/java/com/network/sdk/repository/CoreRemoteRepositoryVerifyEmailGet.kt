/*
 * Sends an authenticated GET to urlWrap(path) for email verification and returns the response body
 * read as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders

import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.verifyEmailGet(path: String, accessToken: String): JsonObject {
    return nsdkHttpClient.client.get(urlWrap(path)) {
        headers {
            // The token is sent exactly as passed, so callers must include any scheme prefix the
            // server expects.
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
    }.body()
}
