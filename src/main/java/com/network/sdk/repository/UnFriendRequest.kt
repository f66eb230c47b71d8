/*
 * Sends one authenticated POST with no body to the path resolved by repository.urlWrap and returns
 * the response decoded as a JsonObject. Each call of the instance sends a fresh request with the
 * same path and token.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

class UnFriendRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,

    ) {

    suspend operator fun invoke(): JsonObject {
        val client = repository.nsdkHttpClient.client
        return client.post(repository.urlWrap(path)) {
            // The token is sent exactly as given, with no scheme prefix added, so it must already
            // be in the form the server expects.
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")")

        }.body()
    }
}
