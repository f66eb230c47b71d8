/*
 * Registers the caller for a contest with a bodyless POST that carries the standard header set,
 * and returns the reply as a JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

/**
 * Register for the contest.
 *
 * @param path Endpoint path.
 * @param accessToken Access token.
 * @return Response body as JSON.
 */
internal suspend fun CoreRemoteRepository.postRegisterForContest(
    path: String,
    accessToken: String
): JsonObject {
    val response: HttpResponse = nsdkHttpClient.client.request(urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            // app_version is a fixed tag here; the actual app version reaches the server only
            // inside the User-Agent string on the next line.
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
        method = HttpMethod.Post
    }
    return response.body()
}
