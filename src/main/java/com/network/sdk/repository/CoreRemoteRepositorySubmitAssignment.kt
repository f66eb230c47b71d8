/*
 * Posts an AssignmentRequest as JSON with auth, platform and version headers, then decodes the
 * reply into the caller's reified type R.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.AssignmentRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

suspend inline fun <reified R> CoreRemoteRepository.submitAssignmentPost(
    path: String,
    accessToken: String,
    request: AssignmentRequest?
): R = nsdkHttpClient.client.post(
    urlWrap(path)
) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
    // Declaring JSON here lets the client encode the request set below as a JSON body.
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    // The request is nullable and is handed to setBody unchanged.
    setBody(request)
}.body()
