/*
 * Issues an authenticated GET to the URL urlWrap builds from path, then decodes the response body
 * into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchCommunityMembers(path: String, accessToken: String): JsonObject = nsdkHttpClient.client.get(urlWrap(path)) {
    // The token goes out exactly as passed, with no scheme prefix added here.
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(
        HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    )
}.body()
