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
public suspend inline fun UpdatePostPost(cls: CoreRemoteRepository, path: String, accessToken: String?, data: CreatePost?): JsonObject {

    val client = cls.nsdkHttpClient.client
    val urlWrap = cls.urlWrap(path)
    var update = HttpRequestBuilder().apply { url(urlWrap) }
    update.header(HttpHeaders.Authorization, accessToken)
    update.header("platform", platform)
    update.header("app_version", "v2")
    update.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${cls.nsdkHttpClient.appVersion})")
    // The JSON content type is set before the body so the client encodes the post as JSON.
    update.header(
        HttpHeaders.ContentType,
        ContentType.Application.Json
    )

    // With no post, NullBody is sent and the CreatePost type info is still recorded.
    if (data == null) {
        update.body = NullBody
        update.bodyType = typeInfoImpl(typeOf<CreatePost>().javaType, CreatePost::class, typeOf<CreatePost>())
    } else if ((data as Any) is OutgoingContent) {
        // Content already built as OutgoingContent bypasses serialization, which is why bodyType
        // is cleared.
        update.body = data
        update.bodyType = null
    } else {
        // A plain post is serialized against CreatePost, the declared type, whatever its runtime
        // class.
        update.body = data
        update.bodyType = typeInfoImpl(typeOf<CreatePost>().javaType, CreatePost::class, typeOf<CreatePost>())
    }

    // The reply must decode to a JSON object; a null or other JSON value makes the cast throw.
    return HttpStatement(update.apply { method = HttpMethod.Post }, client).execute().call.bodyNullable(
        typeInfoImpl(
            typeOf<JsonObject>().javaType,
            JsonObject::class,
            typeOf<JsonObject>()
        )
    ) as JsonObject

}
