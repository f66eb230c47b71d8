/*
 * Sends a coupon application as an authenticated JSON POST and returns the server's reply as a
 * JsonObject, with the given request object serialised as the body.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.ApplyCouponRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.postApplyCoupon(
    path: String,
    accessToken: String,
    item: ApplyCouponRequest?
): JsonObject {
    return nsdkHttpClient.client.post(
        urlWrap(path)
    ) {
        // The token is sent unchanged, so any scheme prefix must already be part of accessToken.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        setBody(item)
    }.body()
}
