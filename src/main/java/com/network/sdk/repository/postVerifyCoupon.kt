/*
 * Posts a coupon verification request as JSON with the caller's token and returns the server's
 * reply as a JsonObject. An HttpRequestBuilder collects the URL, headers and body, an
 * HttpStatement binds it to the client, and execute runs the call before the body is read.
 */
package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import com.network.sdk.platform
import com.network.sdk.requests.VerifyCouponRequest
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
suspend inline fun CoreRemoteRepository.postVerifyCoupon(
    path: String,
    accessToken: String,
    request: VerifyCouponRequest?
): JsonObject {
    val client = this.nsdkHttpClient.client
    val url = urlWrap(path)
    val builder = HttpRequestBuilder().apply { url(url) }
    val responseBodyType = typeOf<JsonObject>()
    builder.header(HttpHeaders.Authorization, accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
    if (request != null) {
        // Only a request that is already OutgoingContent skips bodyType; a VerifyCouponRequest
        // value is handed to the client's serializer together with its type descriptor.
        if ((request as Any) is OutgoingContent) {
            builder.body = request
            builder.bodyType = null
        } else {
            builder.body = request
            val type = typeOf<VerifyCouponRequest>()
            builder.bodyType = typeInfoImpl(type.javaType, VerifyCouponRequest::class, type)
        }
    } else {
        // With no request, NullBody is sent, yet bodyType still names VerifyCouponRequest.
        builder.body = NullBody
        val type = typeOf<VerifyCouponRequest>()
        builder.bodyType = typeInfoImpl(type.javaType, VerifyCouponRequest::class, type)
    }
    val networkCall: HttpStatement = HttpStatement(builder.apply { method = HttpMethod.Post }, client)
    val response = networkCall.execute()
    // If the body decodes to null, the cast throws rather than returning null.
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
