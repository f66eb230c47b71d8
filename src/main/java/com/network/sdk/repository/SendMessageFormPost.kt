/*
 * Posts a chat message as a URL-encoded form to the urlWrap-resolved path and decodes the reply as
 * a JsonObject. The headers match the other calls, and the form carries the message plus fields
 * describing the message it replies to.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.sendMessageFormPost(
    path: String,
    authToken: String,
    type: Int,
    messageText: String,
    messageExtra: String,
    replyToId: String,
    replyToMessageText: String,
    replyToMessageExtra: String,
    replyToType: String
): JsonObject = nsdkHttpClient.client.post(urlWrap(path)){
    headers {
        append(HttpHeaders.Authorization, authToken)
        append("platform", platform)
        append("app_version","v2")
        append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    }

    // FormDataContent encodes the parameters as application/x-www-form-urlencoded, so no explicit
    // Content-Type header is set.
    setBody(FormDataContent(Parameters.build {
        // Every field is appended unconditionally, so empty strings still go out as empty values;
        // type is stringified, so 2 becomes "2".
        append("type", type.toString())
        append("message_text", messageText)
        append("message_extra", messageExtra)
        append("replyTo_id", replyToId)
        append("replyTo_message_text", replyToMessageText)
        append("replyTo_message_extra", replyToMessageExtra)
        append("replyTo_type", replyToType)
    }))
}.body()
