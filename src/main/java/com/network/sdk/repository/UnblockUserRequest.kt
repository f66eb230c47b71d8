/*
 * Issues one POST, carrying only headers, to the path resolved by repository.urlWrap with the
 * stored token, and returns the decoded JsonObject reply.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

class UnblockUserRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,

    ) {

    suspend operator fun invoke(): JsonObject {
        val client = repository.nsdkHttpClient.client
        // Nothing is caught here, so a failed call, or a reply that cannot be decoded into a
        // JsonObject, throws to the caller.
        return client.post(repository.urlWrap(path)) {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")")

        }.body()
    }


}
