/*
 * Performs a GET with no body to the wrapped path, with token, platform, fixed app_version v2 and
 * User-Agent headers.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fbUserExistsRequest(
    path: String,
    accessToken: String
): JsonObject {

    val resp = nsdkHttpClient.client.get(urlWrap(path)) {
        headers {
            header(
                HttpHeaders.Authorization,
                accessToken
            )
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + nsdkHttpClient.appVersion + ")")
        }
    }
    // Any meaning is read by the caller from the returned JsonObject, because no field is checked
    // here.
    return resp.body()
}
