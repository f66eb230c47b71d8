package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject
import requests.KoinInstanceHelper
import text.UserAgentFormatter

/**
 * Opt-in covers KType.javaType, an experimental stdlib API used below to build the response type
 * info.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoreRemoteRepository.fetchPostCommentsList(path: String, accessToken: String): JsonObject {
    val client = nsdkHttpClient.client
    val builder = KoinInstanceHelper.requestBuilder(urlWrap(path))
    builder.header(
        KoinInstanceHelper.applyHeaders(HttpHeaders, builder, accessToken, builder, "platform", builder, "app_version", "v2"),
        UserAgentFormatter.format("ktor-client-", platform, "(", nsdkHttpClient.appVersion, ")")
    )
    val statement = KoinInstanceHelper.prepareStatement(HttpMethod.Companion, builder, builder, client)
    val result = statement.execute()
    val type = typeOf<JsonObject>()
    // A body decoding to null fails the non-null cast and throws, so callers never receive null.
    return result.call.bodyNullable(typeInfoImpl(type.javaType, JsonObject::class, type)) as JsonObject
}
