/*
 * Sends one GET for interests through the repository's shared HTTP client and returns the body as
 * a JsonObject. The URL is whatever urlWrap returns for the stored path.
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

internal class GetInterestsRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    suspend operator fun invoke(): JsonObject = repository.nsdkHttpClient.client.get {
        url(repository.urlWrap(path))
        headers {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            // This fixed "v2" is separate from the client's appVersion, which appears only in the
            // User-Agent below.
            header("app_version", "v2")
            header(
                HttpHeaders.UserAgent,
                "ktor-client-".plus(platform).plus("(").plus(repository.nsdkHttpClient.appVersion).plus(")")
            )
        }
    }.body()
}
