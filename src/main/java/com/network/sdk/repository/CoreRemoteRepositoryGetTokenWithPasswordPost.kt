/*
 * Requests a token with the password grant. It POSTs to the wrapped path with the usual
 * Authorization, platform and app_version headers plus a User-Agent, sends the credentials as a
 * form body, and decodes the reply into TokenResponse.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.TokenResponse
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

internal suspend fun CoreRemoteRepository.getTokenWithPasswordPost(
    path: String,
    accessToken: String,
    username: String,
    password: String,
): TokenResponse = nsdkHttpClient.client.post(urlString = urlWrap(path)) {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "android")
            append("app_version", "v2")
        }
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        // FormDataContent encodes these parameters as application/x-www-form-urlencoded, so
        // username and password travel URL-encoded in the request body and not in the query
        // string.
        setBody(
            FormDataContent(
                Parameters.build {
                    append("grant_type", "password")
                    append("username", username)
                    append("password", password)
                    append("client_id", "YOUR_CLIENT_ID")
                    append("client_secret", "YOUR_CLIENT_SECRET")
                },
            ),
        )
    }.body<TokenResponse>()
