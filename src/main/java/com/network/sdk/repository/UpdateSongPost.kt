/*
 * Sends a song update, a CreateSongRequest, as a POST to the urlWrap of the path and returns the
 * reply as a JsonObject. The headers are set first and then one of three body branches runs. Only
 * after that is the method set and the request executed.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.requests.CreateSongRequest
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

/** Posts the song update as JSON to the given path and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdateSongPost(repository: CoreRemoteRepository, path: String, accessToken: String?, data: CreateSongRequest?): JsonObject {
    val client = repository.nsdkHttpClient.client
    val urlWrap = repository.urlWrap(path)
    // The builder is a fresh HttpRequestBuilder on each call, so no request state is shared
    // between calls.
    var builder = HttpRequestBuilder().apply { url(urlWrap) }
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${repository.nsdkHttpClient.appVersion})")
    builder.header(
        HttpHeaders.ContentType,
        ContentType.Application.Json
    )
    // The branches decide how the body goes out: null becomes NullBody, OutgoingContent is passed
    // through untyped, and anything else is serialized as CreateSongRequest.
    if (data == null) {
        builder.body = NullBody
        builder.bodyType = typeInfoImpl(typeOf<CreateSongRequest>().javaType, CreateSongRequest::class, typeOf<CreateSongRequest>())
    } else if ((data as Any) is OutgoingContent) {
        builder.body = data
        builder.bodyType = null
    } else {
        builder.body = data
        builder.bodyType = typeInfoImpl(typeOf<CreateSongRequest>().javaType, CreateSongRequest::class, typeOf<CreateSongRequest>())
    }
    // The reply is decoded with the JsonObject type info and then cast. A reply that does not
    // decode to a JsonObject fails here instead of being returned.
    return HttpStatement(builder.apply { method = HttpMethod.Post }, client).execute()
        .call.bodyNullable(
            typeInfoImpl(
                typeOf<JsonObject>().javaType,
                JsonObject::class,
                typeOf<JsonObject>()
            )
        ) as JsonObject
}
