/*
 * Posts a FormSubmissionRequest as JSON using the same four shared headers as the other calls,
 * then decodes the reply into reified R.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.FormSubmissionRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

suspend inline fun <reified R> CoreRemoteRepository.submitFormPost(
    path: String,
    accessToken: String,
    request: FormSubmissionRequest?
): R = nsdkHttpClient.client.post(
    urlWrap(path)
) {
    // The accessToken is sent exactly as given, so any scheme prefix must already be in it.
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    // A null request reaches setBody as is.
    setBody(request)
}.body()
