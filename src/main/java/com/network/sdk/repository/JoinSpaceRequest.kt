/*
 * Posts to the URL that urlWrap builds from path, with no request body, and returns the response
 * read as a JsonObject; network or parsing failures reach the caller as exceptions.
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
internal suspend inline fun CoreRemoteRepository.joinSpaceRequest(
    path: String,
    accessToken: String,
): JsonObject {
    val client = nsdkHttpClient.client
    val urlWrapStr = urlWrap(path)
    return client.post(urlWrapStr) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        // For example, platform Android and appVersion 1.2.0 give the value
        // ktor-client-Android(1.2.0).
        header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
}
