/*
 * Sends an updated post as a POST and returns the reply decoded as a JsonObject. The headers carry
 * the token, platform, a fixed app_version and a user agent built from platform and the client's
 * appVersion. The JSON content type is added next, and the CreatePost body is attached last.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.response.community.CreatePost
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

/** Posts the updated post as JSON to the given path and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdatePostPost(repository: CoreRemoteRepository, path: String, accessToken: String?, data: CreatePost?): JsonObject {

    val client = repository.nsdkHttpClient.client
    val urlWrap = repository.urlWrap(path)
    var builder = HttpRequestBuilder().apply { url(urlWrap) }
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    // For example, platform android and appVersion 1.2 give the user agent
    // ktor-client-android(1.2).
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${repository.nsdkHttpClient.appVersion})")
    builder.header(
        HttpHeaders.ContentType,
        ContentType.Application.Json
    )

    // Null data still sets bodyType to CreatePost, so the request carries an empty body with that
    // type recorded.
    if (data == null) {
        builder.body = NullBody
        builder.bodyType = typeInfoImpl(typeOf<CreatePost>().javaType, CreatePost::class, typeOf<CreatePost>())
    } else if ((data as Any) is OutgoingContent) {
        builder.body = data
        builder.bodyType = null
    } else {
        // Any other CreatePost is left for the client to serialize as the given type.
        builder.body = data
        builder.bodyType = typeInfoImpl(typeOf<CreatePost>().javaType, CreatePost::class, typeOf<CreatePost>())
    }

    // POST is set on the builder only here, just before execute, which returns once the reply has
    // been read.
    return HttpStatement(builder.apply { method = HttpMethod.Post }, client).execute().call.bodyNullable(
        typeInfoImpl(
            typeOf<JsonObject>().javaType,
            JsonObject::class,
            typeOf<JsonObject>()
        )
    ) as JsonObject

}
