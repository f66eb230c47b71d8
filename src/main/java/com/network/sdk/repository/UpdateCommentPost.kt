/*
 * Posts a CreateComment as JSON to the wrapped path with the same header set as the book post, and
 * returns the reply read as a JsonObject once the call resumes.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.CreateComment
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.postUpdateComment(path:String,accessToken: String,comment: CreateComment): JsonObject =
    nsdkHttpClient.client.post {
        url(urlWrap(path))
        header(HttpHeaders.Authorization, accessToken)
        header("platform",platform)
        header("app_version","v2")
        // User-Agent joins platform and the client's appVersion: platform p with appVersion 3
        // gives ktor-client-p(3).
        header(HttpHeaders.UserAgent, "ktor-client-" + platform + "("+nsdkHttpClient.appVersion+")")
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        setBody(comment)
    }.body()
