/*
 * Sends an authenticated POST with no request body to the urlWrap-resolved path, and returns the
 * response decoded as the reified type T.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

suspend inline fun <reified T> CoreRemoteRepository.clearChatsPost(
    path: String,
    accessToken: String,
): T {
    val client = nsdkHttpClient.client
    val url = urlWrap(path)

    return client
        .request {
            url(url)
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            // The User-Agent takes the form "ktor-client-<platform>(<appVersion>)", with
            // appVersion read from nsdkHttpClient on each call.
            header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        }
        .body()
}
