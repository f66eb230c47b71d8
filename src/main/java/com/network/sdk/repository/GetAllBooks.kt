/*
 * Sends an authenticated GET to the urlWrap form of path, adding the caller's token and fixed
 * client headers, and reads the response body as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.getAllBooks(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    val finalUrl = urlWrap(path)
    return client.get(finalUrl) {
        headers {
            // The token is sent unchanged, so any scheme prefix must already be part of it.
            this["Authorization"] = accessToken
            this["platform"] = "client-mobile-kmp"
            this["app_version"] = "v2"
            this["User-Agent"] = "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        }
    }.body()
}
