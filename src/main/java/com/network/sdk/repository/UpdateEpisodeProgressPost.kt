/*
 * Sends an authorized POST that carries only headers to update episode progress, and returns the
 * reply body read as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

// Posts without a request body.
suspend inline fun CoreRemoteRepository.postUpdateEpisodeProgress(path:String,accessToken: String): JsonObject =
    nsdkHttpClient.client.post {
        url(urlWrap(path))
        header(HttpHeaders.Authorization, accessToken)
        header("platform",platform)
        header("app_version","v2")
        // No Content-Type header is set here, unlike the other posts, since nothing is sent in the
        // body.
        header(HttpHeaders.UserAgent, "ktor-client-" + platform + "("+nsdkHttpClient.appVersion+")")
    }.body()
