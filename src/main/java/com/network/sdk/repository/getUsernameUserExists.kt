package com.network.sdk.repository

import com.network.sdk.platform
import format.UserAgentFormatter
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import support.KoinInstanceHelper

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoreRemoteRepository.getUsernameUserExists(
    path: String,
    accessToken: String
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
    // Only the default headers are set here, with no Content-Type and no body.
    val networkCall: HttpStatement = KoinInstanceHelper.getStatement(HttpMethod.Companion, builder, builder, client_)

    val response = networkCall.execute()
    // The cast throws if the decoded body is null, so a missing body shows up as an exception
    // rather than a null result.
    return response.call.bodyNullable(typeInfoImpl(responseBodyType.javaType, JsonObject::class, responseBodyType)) as JsonObject
}
