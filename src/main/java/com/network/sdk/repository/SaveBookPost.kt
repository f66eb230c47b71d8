/*
 * Posts a book save request as a JSON body to urlWrap(path) through the shared client, with the
 * same auth, platform and User-Agent headers as the form-based calls, and returns the reply as a
 * JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.SaveBookRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.saveBookPost(
    path: String,
    accessToken: String,
    request: SaveBookRequest?,
): JsonObject {
    val client = nsdkHttpClient.client
    return client.post(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform" + "(" + nsdkHttpClient.appVersion + ")")
        // Declares the body as JSON, unlike the form posts beside it.
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        setBody(request)
    }.body<JsonObject>()
}
