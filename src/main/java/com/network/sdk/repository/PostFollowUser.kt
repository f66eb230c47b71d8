/*
 * Issues an authenticated POST with no body to the urlWrap form of path and returns the response
 * parsed as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import kotlinx.serialization.json.JsonObject

/**
 * As a public inline extension, its body is copied into each caller, so nsdkHttpClient and urlWrap
 * must be reachable from those call sites.
 */
suspend inline fun CoreRemoteRepository.postFollowUser(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    val finalUrl = urlWrap(path)
    return client.post(finalUrl) {
        headers {
            this["Authorization"] = accessToken
            this["platform"] = "client-mobile-kmp"
            this["app_version"] = "v2"
            this["User-Agent"] = "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        }
    }.body()
}
