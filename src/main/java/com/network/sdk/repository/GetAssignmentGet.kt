/*
 * Issues an authenticated GET through the repository's shared HTTP client and returns the response
 * body decoded as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

public suspend fun CoreRemoteRepository.getAssignmentGet(path: String, accessToken: String): JsonObject {
    // The raw path is passed through urlWrap first, and that result is the only URL this request
    // uses.
    val response: HttpResponse = nsdkHttpClient.client.get((urlWrap(path))) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "xwww")
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
        }
    }
    return response.body()
}
