/*
 * POSTs, rather than DELETEs, to the wrapped path with no body and returns the server's reply as a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import kotlinx.serialization.json.JsonObject
import io.ktor.http.HttpHeaders

internal suspend fun CoreRemoteRepository.deleteUserRequest(
    path: String,
    accessToken: String
): JsonObject {
    val resp = nsdkHttpClient.client.post(urlWrap(path)) {
        headers {
            header(
                HttpHeaders.Authorization,
                accessToken
            )
            header("platform", platform)
            // This is a fixed v2 tag that the DELETE calls do not send, and it is separate from
            // the appVersion used in User-Agent.
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + nsdkHttpClient.appVersion + ")")
        }
    }
    return resp.body()
}
