/*
 * Posts a WorkHighlightRequest as JSON with auth, platform and version headers, then decodes the
 * reply into reified R, fixed at each inline call site.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.WorkHighlightRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

suspend inline fun <reified R> CoreRemoteRepository.submitWorkHighlightsPost(
    path: String,
    accessToken: String,
    request: WorkHighlightRequest?
): R = nsdkHttpClient.client.post(
    urlWrap(path)
) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    // The User-Agent is built from the platform value and the client's appVersion.
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    // The body is encoded as JSON because of the Content-Type set just above.
    setBody(request)
}.body()
