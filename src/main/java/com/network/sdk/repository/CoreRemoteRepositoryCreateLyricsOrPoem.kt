/*
 * Posts a lyrics or poem request as JSON with the caller's access token and returns the reply as a
 * JsonObject. Its steps and headers match postCreateGroup; only the body type differs.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.LyricsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.postCreateLyricsOrPoem(
    path: String,
    accessToken: String,
    request: LyricsRequest?
): JsonObject {
    val client = nsdkHttpClient.client
    val wrappedPath = urlWrap(path)
    val builder = HttpRequestBuilder()
    builder.url(wrappedPath)
    // Shared request headers: token, platform and API version
    builder.header(key = HttpHeaders.Authorization, value = accessToken)
    builder.header(key = "platform", value = platform)
    builder.header(key = "app_version", value = "v2")
    val formattedUserAgent = "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    builder.header(
        key = HttpHeaders.UserAgent,
        value = formattedUserAgent
    )

    // Set explicitly so the server reads the body set below as JSON.
    builder.header(key = HttpHeaders.ContentType, value = ContentType.Application.Json)

    // A null request is not rejected here; it goes to setBody as is.
    builder.setBody(request)
    builder.method = HttpMethod.Post
    // Execution suspends until the response arrives; a null or non-object body makes the cast
    // throw.
    return HttpStatement(builder, client).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
