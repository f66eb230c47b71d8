/*
 * Saves a book by sending the SaveBookRequest as a JSON POST on the shared client, then suspends
 * until the reply is read as a JsonObject; the caller gives only path, token and request, and this
 * function adds the headers.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.SaveBookRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.postSaveBook(path:String,accessToken: String,request: SaveBookRequest): JsonObject =
    nsdkHttpClient.client.post {
        url(urlWrap(path))
        // The token is sent exactly as given, so any scheme prefix must already be in accessToken.
        header(HttpHeaders.Authorization, accessToken)
        header("platform",platform)
        header("app_version","v2")
        header(HttpHeaders.UserAgent, "ktor-client-" + platform + "("+nsdkHttpClient.appVersion+")")
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        setBody(request)
    }.body()
