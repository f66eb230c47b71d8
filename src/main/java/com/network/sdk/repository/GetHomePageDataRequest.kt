/*
 * Fetches home page data with one authenticated GET and returns the response as a JsonObject. The
 * path and token are fixed when the object is built, so each invoke call sends a new request with
 * the same URL and headers.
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

internal class GetHomePageDataRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    suspend operator fun invoke(): JsonObject = repository.nsdkHttpClient.client.get {
        url(repository.urlWrap(path))
        headers {
            // The token is sent exactly as given; no scheme prefix is added here.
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
