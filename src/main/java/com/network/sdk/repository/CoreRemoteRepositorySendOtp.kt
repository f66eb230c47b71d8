/*
 * Sends a bodyless, authenticated POST to the wrapped path and decodes the reply into the caller's
 * reified type R.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders

suspend inline fun <reified R> CoreRemoteRepository.sendOtpPost(
    path: String,
    accessToken: String,
): R = nsdkHttpClient.client.post(
    urlWrap(path)
) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    // User-Agent embeds the client's appVersion, while the app_version header stays fixed.
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
}.body()
