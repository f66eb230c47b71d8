/*
 * Posts a password reset as a URL-encoded form holding the new password, phone number and one-time
 * code, and returns the reply decoded as a JSON object. It uses the shared client from
 * nsdkHttpClient and the same headers as the other repository calls.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.resetPasswordPost(
    path: String,
    accessToken: String,
    newPassword: String,
    phoneNumber: String,
    otp: String,
): JsonObject {
    val client = nsdkHttpClient.client
    return client.post(urlWrap(path)) {
        // The token goes into Authorization exactly as passed, and no scheme prefix is added here.
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform" + "(" + nsdkHttpClient.appVersion + ")")
        setBody(
            FormDataContent(
                Parameters.build {
                    append("new_password", newPassword)
                    append("phone_number", phoneNumber)
                    append("otp", otp)
                }
            )
        )
    }.body<JsonObject>()
}
