/*
 * Loads course module data as a JsonObject through an authenticated GET that sends the same four
 * headers as the neighbouring fetchers.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.getUnluCourseModules(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    // The request target is whatever urlWrap makes of path, and body() takes JsonObject from the
    // return type, throwing if the response cannot be converted to it.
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
