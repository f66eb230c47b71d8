/*
 * Sends an AddToCartRequest as a JSON POST to the wrapped path, using the caller's token for
 * authorization, and returns the reply read as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.AddToCartRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.addToCartPost(
    path: String,
    accessToken: String,
    request: AddToCartRequest?
): JsonObject {
    val response = nsdkHttpClient.client.post(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        // With platform android and appVersion 1.2, this header reads ktor-client-android(1.2).
        header(
            HttpHeaders.UserAgent,
            "ktor-client-$platform(${nsdkHttpClient.appVersion})"
        )
        header(
            HttpHeaders.ContentType,
            ContentType.Application.Json
        )
        // The request may be null, and it is passed to setBody unchanged.
        setBody(request)
    }
    return response.body()
}
