/*
 * Performs the same authenticated GET as the book fetch; only the function name and the path it is
 * given differ, and it returns the server's reply as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.getAllCredits(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    val finalUrl = urlWrap(path)
    return client.get(finalUrl) {
        headers {
            this["Authorization"] = accessToken
            this["platform"] = "client-mobile-kmp"
            this["app_version"] = "v2"
            // The User-Agent joins getPlatform() and appVersion; for example, "Android" and "1.2"
            // give "ktor-client-Android(1.2)".
            this["User-Agent"] = "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        }
    }.body()
}
