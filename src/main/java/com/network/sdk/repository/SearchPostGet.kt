/*
 * Sends an authenticated GET to the path passed through urlWrap and decodes the reply body as a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.searchPostGet(
    path: String,
    authToken: String,
) : JsonObject = nsdkHttpClient.client.get(urlWrap(path)){
    headers {
        append(HttpHeaders.Authorization, authToken)
        append("platform", platform)
        append("app_version","v2")
        // The user agent combines platform with the client's appVersion, separately from the fixed
        // app_version header.
        append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }
}.body()
