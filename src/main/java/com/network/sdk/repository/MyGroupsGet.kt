/*
 * Performs a single authenticated GET on the path after urlWrap and returns the response decoded
 * into a JsonObject. It sends the same four headers as the other repository getters.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun myGroupsGet(coreRepo: CoreRemoteRepository, path: String, accessToken: String): JsonObject {
    val client = coreRepo.nsdkHttpClient.client
    return client.get(coreRepo.urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform",platform)
            // app_version is always the literal v2, whatever appVersion the User-Agent below
            // reports.
            append("app_version","v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${coreRepo.nsdkHttpClient.appVersion})")
        }
    }.body()
}
