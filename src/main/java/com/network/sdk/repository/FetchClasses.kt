/*
 * Fetches the class list through one GET to urlWrap(path) and hands back the response body as a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.fetchClasses(path: String, accessToken: String): JsonObject {
    val response = nsdkHttpClient.client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        // The app_version header is fixed at v2 here and does not follow
        // nsdkHttpClient.appVersion, which only feeds User-Agent.
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + com.network.sdk.platform + "(" + nsdkHttpClient.appVersion + ")"
        )
    }
    return response.body<JsonObject>()
}
