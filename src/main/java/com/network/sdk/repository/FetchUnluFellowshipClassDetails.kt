/*
 * Retrieves fellowship class details through an authenticated GET on the wrapped path and returns
 * the decoded JSON object without changing it.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.getUnluFellowshipClassDetails(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    return client.get(urlWrap(path)) {
        // The access token is sent exactly as given, so any scheme prefix must already be part of
        // accessToken.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", getPlatform())
        // app_version is always the literal v2 here, independent of nsdkHttpClient.appVersion,
        // which only feeds the User-Agent.
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
