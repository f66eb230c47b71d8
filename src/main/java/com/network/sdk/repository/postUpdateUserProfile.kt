package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.ProfileUpdateRequest
import format.UserAgentFormatter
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
import support.KoinInstanceHelper

@OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
suspend inline fun CoreRemoteRepository.postUpdateUserProfile(
    path: String,
    accessToken: String,
    request: ProfileUpdateRequest?
): JsonObject {
    val client_ = this.nsdkHttpClient.client
    val url = urlWrap(path)
    val builder = KoinInstanceHelper.newRequestBuilder(url)
    val responseBodyType = typeOf<JsonObject>()
    // The returned header key receives the client description
    builder.header(
        KoinInstanceHelper.applyDefaultHeaders(HttpHeaders, builder, accessToken, builder, "platform", builder, "app_version", "v2"),
        UserAgentFormatter.concat("ktor-client-", platform, "(", nsdkHttpClient.appVersion, ")")
    )
    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
    if (request != null) {
        // A request that is already OutgoingContent goes out unchanged, and clearing bodyType
        // keeps it from being serialized a second time.
        if ((request as Any) is OutgoingContent) {
            builder.body = request
            builder.bodyType = null
        } else {
            builder.body = request
            val type = typeOf<ProfileUpdateRequest>()
            // Other request objects carry their declared type so they can be serialized to match
            // the JSON Content-Type set above.
            KoinInstanceHelper.setBodyTypeInfo(ProfileUpdateRequest::class.java, type.javaType, type, builder)
        }
    } else {
        // A null request sends an empty body, but the request type is still recorded.
        builder.body = NullBody
        val type = typeOf<ProfileUpdateRequest>()
        KoinInstanceHelper.setBodyTypeInfo(ProfileUpdateRequest::class.java, type.javaType, type, builder)
    }
    val networkCall: HttpStatement = KoinInstanceHelper.postStatement(HttpMethod.Companion, builder, builder, client_)
    val response = networkCall.execute()
    // The cast throws when the decoded response body is null, so callers get either a JsonObject
    // or an exception, never null.
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
