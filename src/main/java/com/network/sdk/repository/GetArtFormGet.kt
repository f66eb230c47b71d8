/*
 * Sends a GET for the given path with the access token and fixed client headers, then returns the
 * parsed JSON body.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

public suspend fun CoreRemoteRepository.getArtFormGet(path: String, accessToken: String): JsonObject {
    val response: HttpResponse = nsdkHttpClient.client.get((urlWrap(path))) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "xwww")
            append("app_version", "v2")
            // The User-Agent is built from the platform name and the client's appVersion, so
            // platform P and appVersion 1.2 give "ktor-client-P(1.2)".
            append(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})")
        }
    }
    return response.body()
}
