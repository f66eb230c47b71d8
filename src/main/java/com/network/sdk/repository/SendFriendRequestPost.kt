/*
 * Sends an authenticated POST with no body to the urlWrap-resolved path and decodes the reply as a
 * JsonObject, using the same headers as the other calls.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.sendFriendRequestPost(
    path: String,
    authToken: String,
) : JsonObject = nsdkHttpClient.client.post(urlWrap(path)){
    headers {
        // authToken is sent exactly as given, with no scheme prefix added here.
        append(HttpHeaders.Authorization, authToken)
        append("platform", platform)
        append("app_version","v2")
        append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
}.body()
