/*
 * Posts a JSON body of type T2 to the urlWrap-resolved path with the shared authorization,
 * platform and version headers, and returns the reply decoded as T.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * The body parameter is declared as T2?, so callers may pass null, and setBody receives that
 * nullable type.
 */
suspend inline fun <reified T, reified T2> CoreRemoteRepository.createCommentPost(
    path: String,
    accessToken: String,
    body: T2?,
): T {
    val client = nsdkHttpClient.client
    val url = urlWrap(path)

    return client
        .request {
            url(url)
            method = HttpMethod.Post
            // The accessToken is sent exactly as given, because no scheme prefix is added here, so
            // any "Bearer " part must come from the caller.
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            setBody(body)
        }
        .body()
}
