/*
 * Posts a user rating update as JSON with the caller's token and returns the decoded JsonObject
 * response. The request goes through three steps: common headers first, then a body chosen by
 * whether rating is null or already OutgoingContent, then POST execution and typed decoding.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.requests.UpdateUserRating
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
suspend inline fun CoreRemoteRepository.postUpdateUserRating(
    path: String,
    accessToken: String,
    rating: UpdateUserRating?
): JsonObject {
    val client = this.nsdkHttpClient.client
    val url = urlWrap(path)
    val builder = HttpRequestBuilder().apply { url(url) }
    val responseBodyType = typeOf<JsonObject>()
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    // The app_version header is always the fixed string v2, separate from the appVersion used in
    // the User-Agent below.
    builder.header("app_version", "v2")
    // For example, with platform p and appVersion 3.1 the agent string reads ktor-client-p(3.1).
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
    if (rating != null) {
        if ((rating as Any) is OutgoingContent) {
            builder.body = rating
            builder.bodyType = null
        } else {
            // Setting bodyType tells the client which serializer to use for the UpdateUserRating
            // value.
            builder.body = rating
            val type = typeOf<UpdateUserRating>()
            builder.bodyType = typeInfoImpl(type.javaType, UpdateUserRating::class, type)
        }
    } else {
        builder.body = NullBody
        val type = typeOf<UpdateUserRating>()
        builder.bodyType = typeInfoImpl(type.javaType, UpdateUserRating::class, type)
    }
    val networkCall: HttpStatement = HttpStatement(builder.apply { method = HttpMethod.Post }, client)
    val response = networkCall.execute()
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
