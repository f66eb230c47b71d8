package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

/**
 * The response body must be a JSON object; an array or other body fails deserialization instead of
 * returning an empty object.
 */
internal suspend fun CoreRemoteRepository.getUnluClassEnrolledAsJsonObject(
    path: String,
    accessToken: String
): JsonObject = this.nsdkHttpClient.client.get(urlWrap(path)) {
    headers {
        // accessToken is sent unchanged as the Authorization value, so any "Bearer " prefix must
        // already be part of it.
        append(HttpHeaders.Authorization, accessToken)
        append("platform", "android")
        append("app_version", "v2")
    }
    header(
        HttpHeaders.UserAgent,
        "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
