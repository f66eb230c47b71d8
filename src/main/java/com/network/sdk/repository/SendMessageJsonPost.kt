/*
 * Posts a MessageRequest as JSON to the urlWrap-resolved path with the shared headers and decodes
 * the reply as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.MessageRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.sendMessageJsonPost(
        path: String,
        authToken: String,
        messageBody: MessageRequest?
    ): JsonObject = nsdkHttpClient.client.post(urlWrap(path)){
        headers {
            append(HttpHeaders.Authorization, authToken)
            append("platform", platform)
            append("app_version","v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }

    // Declaring JSON here tells ktor's content negotiation which serializer to use for messageBody
    // in setBody.
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    setBody(messageBody)
}.body()
