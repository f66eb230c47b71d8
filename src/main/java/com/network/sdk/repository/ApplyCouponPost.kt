package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.ApplyCouponRequest
import formatting.UserAgentFormatter
import httphelpers.RequestHelpers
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
        // The header name is whatever RequestHelpers.addCommonHeaders returns. Its value is the
        // user-agent string built from platform and nsdkHttpClient.appVersion.
        header(
            RequestHelpers.addCommonHeaders(
                HttpHeaders,
                this,
                accessToken,
                this,
                "platform",
                this,
                "app_version",
                "v2"
            ),
            UserAgentFormatter.format(
                "ktor-client-",
                platform,
                "(",
                nsdkHttpClient.appVersion,
                ")"
            )

        )
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        // item is nullable and is passed to setBody unchanged. The reply must parse as a
        // JsonObject, or body() fails.
        setBody(item)
    }.body()
}
