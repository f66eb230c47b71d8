/*
 * Posts to urlWrap(path) with authorization and client identification headers and no body,
 * returning the response parsed into a JsonObject.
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
internal suspend inline fun CoreRemoteRepository.likePostRequest(
    path: String,
    accessToken: String,
): JsonObject {
    val client = nsdkHttpClient.client
    val urlWrapStr = urlWrap(path)
    return client.post(urlWrapStr) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
}
