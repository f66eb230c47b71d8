/*
 * Sends an authorized GET to the address that urlWrap builds from path and returns the response
 * body decoded as a JSON object. The request is assembled header by header and wrapped in an
 * HttpStatement with the repository's shared client. It is then executed, and its body is read
 * through an explicit type descriptor.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import com.network.sdk.platform
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoreRemoteRepository.fetchMyWorkOpportunity(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    val builder = HttpRequestBuilder().apply { url(urlWrap(path)) }
    // The token is sent unchanged, with no scheme prefix such as Bearer added here, so callers
    // must pass the full header value.
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    // The user agent combines the platform with the HTTP client's appVersion, while the
    // app_version header above stays the constant v2.
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    val statement = HttpStatement(builder.apply { method = HttpMethod.Get }, client)
    val result = statement.execute()
    val type = typeOf<JsonObject>()
    // The descriptor pairs the Java type, Kotlin class and KType so that the client's body
    // conversion can produce a JsonObject.
    return result.call.bodyNullable(typeInfoImpl(type.javaType, JsonObject::class, type)) as JsonObject
}
