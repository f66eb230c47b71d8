/*
 * Issues the same authorized GET as the other space and song fetches, but for the posts path, and
 * returns the reply body decoded as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

/**
 * Decoding through body<JsonObject>() fails with an exception when the reply isn't a JSON object,
 * so such a reply never comes back as null.
 */
internal suspend fun CoreRemoteRepository.getSpacePostsGet(
    path: String,
    accessToken: String,
): JsonObject = nsdkHttpClient.client.get(urlString = urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "android")
            append("app_version", "v2")
        }
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    }.body<JsonObject>()
