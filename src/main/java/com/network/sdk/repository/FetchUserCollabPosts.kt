/*
 * Requests a user's collab posts with a GET that carries the access token and client
 * identification headers, and returns the parsed JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.getUserCollabPosts(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    // Suspends until the response arrives, and all headers are added inside the builder block, so
    // every one is set before the request is sent.
    return client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
