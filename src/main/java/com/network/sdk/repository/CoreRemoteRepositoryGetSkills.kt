/*
 * Fetches skills with a GET to urlWrap(path), authorised by the bearer token and platform headers,
 * and returns the response body deserialised into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

/** Get skills */
internal suspend fun CoreRemoteRepository.getSkillsGet(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    return client.get(urlWrap(path)) {
        headers {
            // The token is placed after the Bearer scheme as it stands.
            append(HttpHeaders.Authorization, "Bearer $accessToken")
            append("platform", platform)
            append("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
    }.body<JsonObject>()
}
