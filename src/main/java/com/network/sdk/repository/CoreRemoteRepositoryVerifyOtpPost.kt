/*
 * Posts a one-time code as a form field named otp to urlWrap(path) and returns the reply body as a
 * JsonObject. It sends the same authorization, platform, app_version and User-Agent headers as the
 * other verify calls.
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

suspend fun CoreRemoteRepository.verifyOtpPost(path: String, accessToken: String, otp: String): JsonObject {
    return nsdkHttpClient.client.post(urlWrap(path)) {
        // FormDataContent carries the form-urlencoded content type itself, so no contentType call
        // is needed here.
        setBody(
            FormDataContent(
                Parameters.build {
                    append("otp", otp)
                }
            )
        )
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
    }.body()
}
