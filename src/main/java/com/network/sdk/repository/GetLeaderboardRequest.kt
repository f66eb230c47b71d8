/*
 * Requests leaderboard data with one authenticated GET through the repository's client and returns
 * the body as a JsonObject. Each instance holds one path and token, so every call targets the same
 * resource.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal class GetLeaderboardRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    /**
     * A failure in sending the request or turning the body into a JsonObject leaves this suspend
     * call as an exception.
     */
    suspend operator fun invoke(): JsonObject = repository.nsdkHttpClient.client.get {
        url(repository.urlWrap(path))
        headers {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            header(
                HttpHeaders.UserAgent,
                "ktor-client-".plus(platform).plus("(").plus(repository.nsdkHttpClient.appVersion).plus(")")
            )
        }
    }.body()
}
