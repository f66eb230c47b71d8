/*
 * Performs an authenticated, bodiless POST to urlWrap(path) and returns the response body as a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.json.JsonObject

@Throws(Exception::class, CancellationException::class)
internal suspend inline fun CoreRemoteRepository.muteGroupRequest(
    path: String,
    accessToken: String,
): JsonObject {
    // nsdkHttpClient supplies both the client used here and the appVersion placed in the
    // User-Agent below.
    val client = nsdkHttpClient.client
    val urlWrapStr = urlWrap(path)
    // The call suspends until the response arrives, and because the function is inline this body
    // is copied into each caller.
    return client.post(urlWrapStr) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
}
