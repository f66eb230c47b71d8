/*
 * Performs an authenticated GET for the given path and suspends until the response body has been
 * parsed into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

public suspend fun CoreRemoteRepository.getAllSpaceGroupsGet(path: String, accessToken: String): JsonObject {
    val response: HttpResponse = nsdkHttpClient.client.get((urlWrap(path))) {
        headers {
            // The token is sent exactly as passed, with no scheme prefix added here, so the caller
            // must supply any prefix the server expects.
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "xwww")
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
        }
    }
    return response.body()
}
