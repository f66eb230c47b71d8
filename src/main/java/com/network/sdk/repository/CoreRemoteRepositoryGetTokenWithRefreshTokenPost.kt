/*
 * Exchanges a refresh token for a new TokenResponse by POSTing a refresh_token grant form to the
 * wrapped path.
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

/**
 * Refresh grant: same headers and form encoding as the password grant, and the same TokenResponse reply.
 */
internal suspend fun CoreRemoteRepository.getTokenWithRefreshTokenPost(
    path: String,
    accessToken: String,
    refreshToken: String,
): TokenResponse = nsdkHttpClient.client.post(urlString = urlWrap(path)) {
        // The accessToken still goes into the Authorization header, kept separate from the
        // refreshToken that is sent inside the form.
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", "android")
            append("app_version", "v2")
        }
        header(HttpHeaders.UserAgent, "ktor-client-${platform}(${nsdkHttpClient.appVersion})")
        setBody(
            FormDataContent(
                Parameters.build {
                    // This grant sends the refresh token in place of the username and password
                    // fields that the password grant uses, while client_id and client_secret are
                    // still included.
                    append("grant_type", "refresh_token")
                    append("refresh_token", refreshToken)
                    append("client_id", "clientId")
                    append("client_secret", "clientSecret")
                },
            ),
        )
    }.body<TokenResponse>()
