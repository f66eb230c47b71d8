/*
 * Sends a password update as a POST and returns the reply decoded as a JsonObject. The URL is the
 * repository's urlWrap of the path. The headers carry the token, platform, app version and a user
 * agent. One of three branches then attaches the body, and the call suspends until the reply is
 * read.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.requests.UpdatePasswordRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject

/** Posts the password update as JSON to the given path and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdatePasswordPost(repository: CoreRemoteRepository, path: String, accessToken: String?, data: UpdatePasswordRequest?): JsonObject {
    val client = repository.nsdkHttpClient.client
    val urlWrap = repository.urlWrap(path)
    var builder = HttpRequestBuilder().apply { url(urlWrap) }
    // Ktor's header helper skips null values, so a null accessToken sends no Authorization header.
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${repository.nsdkHttpClient.appVersion})")
    builder.header(
        HttpHeaders.ContentType,
        ContentType.Application.Json
    )
    // Null data is sent as an empty NullBody that is still tagged with the UpdatePasswordRequest
    // type.
    if (data == null) {
        builder.body = NullBody
        builder.bodyType = typeInfoImpl(typeOf<UpdatePasswordRequest>().javaType, UpdatePasswordRequest::class, typeOf<UpdatePasswordRequest>())
    } else if ((data as Any) is OutgoingContent) {
        builder.body = data
        builder.bodyType = null
    } else {
        builder.body = data
        builder.bodyType = typeInfoImpl(typeOf<UpdatePasswordRequest>().javaType, UpdatePasswordRequest::class, typeOf<UpdatePasswordRequest>())
    }
    // A null decoded reply makes the JsonObject cast throw rather than return null.
    return HttpStatement(builder.apply { method = HttpMethod.Post }, client).execute().call.bodyNullable(
        typeInfoImpl(
            typeOf<JsonObject>().javaType,
            JsonObject::class,
            typeOf<JsonObject>()
        )
    ) as JsonObject
}
