/*
 * Despite the get prefix, sends a POST to the wrapped path with the standard headers and returns
 * the response as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.getUserFollowing(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    // No request body is set, so the POST carries nothing beyond what path and the headers supply.
    return client.post(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
