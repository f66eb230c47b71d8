/*
 * Performs one header-only POST against the path resolved by repository.urlWrap using the stored
 * token, and hands back the response body as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

class UnreportUserRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,

    ) {

    /**
     * As an operator invoke, an instance is called like a function, for example request(), and
     * must run inside a coroutine.
     */
    suspend operator fun invoke(): JsonObject {
        val client = repository.nsdkHttpClient.client
        return client.post(repository.urlWrap(path)) {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")")

        }.body()
    }


}
