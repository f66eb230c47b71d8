/*
 * Posts a block or unblock action with the caller's token and returns the reply as a JsonObject.
 * Unlike the coupon call, the body is built here and does not depend on any argument.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.BlockUserRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.postBlockUnblockUser(
    path: String,
    accessToken: String
): JsonObject {
    return nsdkHttpClient.client.post(
        urlWrap(path)
    ) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        // The body is the same on every call, so only path and accessToken vary between requests.
        setBody(BlockUserRequest(""))
    }.body()
}
