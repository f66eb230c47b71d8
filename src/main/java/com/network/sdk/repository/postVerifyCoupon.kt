package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.VerifyCouponRequest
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
suspend inline fun CoreRemoteRepository.postVerifyCoupon(
    path: String,
    accessToken: String,
    request: VerifyCouponRequest?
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
        // A coupon request that is already OutgoingContent is sent verbatim, and a null bodyType
        // skips serialization for it.
        if ((request as Any) is OutgoingContent) {
            builder.body = request
            builder.bodyType = null
        } else {
            builder.body = request
            val type = typeOf<VerifyCouponRequest>()
            // Any other request object keeps its declared type so it can be serialized to JSON,
            // matching the Content-Type above.
            KoinInstanceHelper.setBodyTypeInfo(VerifyCouponRequest::class.java, type.javaType, type, builder)
        }
    } else {
        // Without a request, an empty body is sent, yet the request type is still recorded.
        builder.body = NullBody
        val type = typeOf<VerifyCouponRequest>()
        KoinInstanceHelper.setBodyTypeInfo(VerifyCouponRequest::class.java, type.javaType, type, builder)
    }
    val networkCall: HttpStatement = KoinInstanceHelper.postStatement(HttpMethod.Companion, builder, builder, client_)
    val response = networkCall.execute()
    // The cast turns a null decoded body into an exception, so the result is always a non-null
    // JsonObject.
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
