/*
 * Sends an authenticated POST with no request body to the path as resolved by urlWrap, and
 * deserializes the response into the caller's type T.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * The function is inline with a reified T so body() can read T's runtime type, which means callers
 * must name T, as in clearCartPost<SomeResponse>(path, token).
 */
suspend inline fun <reified T> CoreRemoteRepository.clearCartPost(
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
            header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        }
        .body()
}
