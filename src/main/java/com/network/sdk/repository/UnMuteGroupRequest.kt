/*
 * Posts an empty-bodied, token-authorized request to the path resolved by repository.urlWrap and
 * returns the server's reply parsed as a JsonObject. The same headers are rebuilt on every
 * invocation.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

class UnMuteGroupRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,

    ) {

    suspend operator fun invoke(): JsonObject {
        val client = repository.nsdkHttpClient.client
        return client.post(repository.urlWrap(path)) {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            // The appVersion is read from the shared client holder on each call, so a value
            // changed there shows up in the next request.
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")")

        }.body()
    }
}
