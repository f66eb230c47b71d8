/*
 * Issues a DELETE with the same three headers as deletePostRequest and returns the reply, parsed
 * as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.deleteSingleMessageRequest(path: String, accessToken: String): JsonObject {

    val resp = nsdkHttpClient.client.delete(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // For example, platform android and appVersion 1.2 give the User-Agent
        // ktor-client-android(1.2).
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    return resp.body()
}
