/*
 * Sends an authenticated DELETE to the address that urlWrap builds from path, then suspends until
 * the reply arrives and returns its body as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.deletePostRequest(
    path: String,
    accessToken: String
): JsonObject {
     val resp = nsdkHttpClient.client.delete(urlWrap(path)) {
        // The token is sent exactly as given, with no scheme prefix added here.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    return resp.body()
}
