/*
 * Sends an authenticated GET to the URL built from path and returns the response body as a
 * JsonObject, decoded through the client's configured conversion using a JsonObject type
 * descriptor.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import com.network.sdk.platform
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoreRemoteRepository.getUsernameUserExists(
    path: String,
    accessToken: String
): JsonObject {
    val client = this.nsdkHttpClient.client
    val url = urlWrap(path)
    val builder = HttpRequestBuilder().apply { url(url) }
    val responseBodyType = typeOf<JsonObject>()
    // The token is sent exactly as given, with no scheme prefix added here.
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    val networkCall: HttpStatement = HttpStatement(builder.apply { method = HttpMethod.Get }, client)

    val response = networkCall.execute()
    // A null body makes the cast to JsonObject throw instead of returning null.
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
