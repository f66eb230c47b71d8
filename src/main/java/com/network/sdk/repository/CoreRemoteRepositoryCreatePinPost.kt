/*
 * Sends an authenticated POST with no body to the wrapped path and returns the reply as a
 * JsonObject. It builds the same header set as the other repository calls but leaves out
 * Content-Type and setBody, so all input comes from the path and the token.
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

internal suspend fun CoreRemoteRepository.postCreatePinPost(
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
    // The method and the absent body are all that set this apart from postCreateGroup.
    builder.method = HttpMethod.Post
    return HttpStatement(builder, client).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
