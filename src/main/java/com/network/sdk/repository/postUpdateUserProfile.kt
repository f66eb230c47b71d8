/*
 * Posts a profile update as JSON to the URL built from path, using the caller's token, and returns
 * the response body as a JsonObject. Headers are set first, then the body and its type descriptor
 * are chosen from the request, and only then is the method fixed and the statement executed.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.requests.ProfileUpdateRequest
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
suspend inline fun CoreRemoteRepository.postUpdateUserProfile(
    path: String,
    accessToken: String,
    request: ProfileUpdateRequest?
): JsonObject {
    val client = this.nsdkHttpClient.client
    val url = urlWrap(path)
    val builder = HttpRequestBuilder().apply { url(url) }
    val responseBodyType = typeOf<JsonObject>()
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    // Content-Type is set explicitly here, so it applies even when the body is NullBody.
    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
    if (request != null) {
        // Content that is already OutgoingContent is sent as-is, so no type descriptor is given;
        // any other value gets one so the client can serialize it.
        if ((request as Any) is OutgoingContent) {
            builder.body = request
            builder.bodyType = null
        } else {
            builder.body = request
            val type = typeOf<ProfileUpdateRequest>()
            builder.bodyType = typeInfoImpl(type.javaType, ProfileUpdateRequest::class, type)
        }
    } else {
        // A null request still produces a POST, with an empty body.
        builder.body = NullBody
        val type = typeOf<ProfileUpdateRequest>()
        builder.bodyType = typeInfoImpl(type.javaType, ProfileUpdateRequest::class, type)
    }
    val networkCall: HttpStatement = HttpStatement(builder.apply { method = HttpMethod.Post }, client)
    val response = networkCall.execute()
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
