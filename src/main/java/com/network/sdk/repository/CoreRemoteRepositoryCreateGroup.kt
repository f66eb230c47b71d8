/*
 * Sends an authenticated POST with a JSON group payload and returns the reply body as a
 * JsonObject. A fresh HttpRequestBuilder gets the urlWrap result as its URL, then the common
 * headers, the body and the method, and only then runs once on the shared client.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.CreateGroupData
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

internal suspend fun CoreRemoteRepository.postCreateGroup(
    path: String,
    accessToken: String,
    createGroupData: CreateGroupData?
): JsonObject {
    val client = nsdkHttpClient.client
    val wrappedPath = urlWrap(path)
    val builder = HttpRequestBuilder()
    builder.url(wrappedPath)
    // Shared request headers: token, platform and API version
    builder.header(key = HttpHeaders.Authorization, value = accessToken)
    builder.header(key = "platform", value = platform)
    builder.header(key = "app_version", value = "v2")
    // With platform android and appVersion 1.2.0 this yields ktor-client-android(1.2.0).
    val formattedUserAgent = "ktor-client-$platform(${nsdkHttpClient.appVersion})"
    builder.header(
        key = HttpHeaders.UserAgent,
        value = formattedUserAgent
    )

    builder.header(key = HttpHeaders.ContentType, value = ContentType.Application.Json)

    builder.setBody(createGroupData)
    builder.method = HttpMethod.Post
    // The cast succeeds only for a non-null JsonObject body; any other result throws to the
    // caller.
    return HttpStatement(builder, client).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
