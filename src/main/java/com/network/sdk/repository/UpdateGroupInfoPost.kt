/*
 * Posts UpdateGroupData as JSON to the wrapped path with the token, platform and version headers,
 * then suspends until the reply is read into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.UpdateGroupData
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.postUpdateGroupInfo(path:String,accessToken: String,data: UpdateGroupData): JsonObject =
    nsdkHttpClient.client.post {
        url(urlWrap(path))
        header(HttpHeaders.Authorization, accessToken)
        header("platform",platform)
        // app_version is always the literal v2, separate from nsdkHttpClient.appVersion, which
        // only appears in User-Agent.
        header("app_version","v2")
        header(HttpHeaders.UserAgent, "ktor-client-" + platform + "("+nsdkHttpClient.appVersion+")")
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        setBody(data)
    }.body()
