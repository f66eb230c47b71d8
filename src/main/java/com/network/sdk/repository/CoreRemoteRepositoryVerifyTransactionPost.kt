/*
 * Sends a VerifyTransactionRequest as JSON by POST to urlWrap(path) and returns the decoded
 * JsonObject reply. The call is authorized with the given token and tagged with platform,
 * app_version and a User-Agent.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.VerifyTransactionRequest

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.verifyTransactionPost(
    path: String,
    accessToken: String,
    body : VerifyTransactionRequest
): JsonObject {
    return nsdkHttpClient.client.post("${urlWrap(path)}") {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            append("app_version", "v2")
            // Produces ktor-client- followed by platform, with the client's appVersion in
            // parentheses, while app_version above stays fixed at v2.
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
        contentType(ContentType.Application.Json)
        setBody(body)
    }.body()
}
