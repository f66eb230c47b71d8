/*
 * Sends a user location as a POST and returns the reply decoded as a JsonObject. Only the
 * authorization, platform, app_version and user agent headers are added. No Content-Type is set
 * before the body is attached.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.response.UserLocation
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject

/** Posts the user location to the given path, without a content type header, and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdateUserLocationPost(repository: CoreRemoteRepository, path: String, accessToken: String?, data: UserLocation?): JsonObject {
    val client = repository.nsdkHttpClient.client
    val urlWrap = repository.urlWrap(path)
    var builder = HttpRequestBuilder().apply { url(urlWrap) }
    // A null accessToken leaves out the Authorization header, because header ignores null values.
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${repository.nsdkHttpClient.appVersion})")
    // With no explicit Content-Type, the encoding of a UserLocation body is left to the client's
    // configuration.
    if (data == null) {
        builder.body = NullBody
        builder.bodyType = typeInfoImpl(typeOf<UserLocation>().javaType, UserLocation::class, typeOf<UserLocation>())
    } else if ((data as Any) is OutgoingContent) {
        builder.body = data
        // A null bodyType marks ready-made content that needs no serialization.
        builder.bodyType = null
    } else {
        builder.body = data
        builder.bodyType = typeInfoImpl(typeOf<UserLocation>().javaType, UserLocation::class, typeOf<UserLocation>())
    }

    // The decoded reply is cast to JsonObject, so a null body throws instead of being returned.
    return HttpStatement(builder.apply { method = HttpMethod.Post }, client).execute().call.bodyNullable(
        typeInfoImpl(
            typeOf<JsonObject>().javaType,
            JsonObject::class,
            typeOf<JsonObject>()
        )
    ) as JsonObject

}
