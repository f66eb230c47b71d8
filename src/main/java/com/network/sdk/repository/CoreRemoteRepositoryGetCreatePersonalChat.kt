/*
 * Issues an authenticated GET with the same header set as the POST calls and no body, and returns
 * the reply as a JsonObject. Nothing but the path and the token reaches the request.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.getCreatePersonalChat(
    path: String,
    accessToken: String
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
    // GET is the one difference from postCreatePinPost; a null or non-object reply makes the cast
    // below throw.
    builder.method = HttpMethod.Get
    return HttpStatement(builder, client).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
