/*
 * Fetches the wrapped path with a GET that carries the caller's token and fixed platform and
 * app_version headers. It then decodes the response body into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun myBooksGet(coreRepo: CoreRemoteRepository, path: String, accessToken: String): JsonObject {
    val client = coreRepo.nsdkHttpClient.client
    return client.get(coreRepo.urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform",platform)
            append("app_version","v2")
            // With a platform of android and an appVersion of 1.2, this yields
            // ktor-client-android(1.2).
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${coreRepo.nsdkHttpClient.appVersion})")
        }
    }.body()
}
