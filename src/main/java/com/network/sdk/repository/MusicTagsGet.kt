/*
 * Sends an authenticated GET to the wrapped path and decodes the reply as a JsonObject. The
 * request goes through the shared client held by coreRepo, so that client's configuration applies
 * here.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun musicTagsGet(coreRepo: CoreRemoteRepository, path: String, accessToken: String): JsonObject {
    val client = coreRepo.nsdkHttpClient.client
    return client.get(coreRepo.urlWrap(path)) {
        headers {
            // The token is sent exactly as passed, with no scheme prefix added here.
            append(HttpHeaders.Authorization, accessToken)
            append("platform",platform)
            append("app_version","v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${coreRepo.nsdkHttpClient.appVersion})")
        }
    }.body()
}
