/*
 * Sends an authenticated DELETE with no body to the path resolved by repository.urlWrap and
 * decodes the response into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

class UnLikePostRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {

    suspend operator fun invoke(): JsonObject {
        val client = repository.nsdkHttpClient.client
        // Unlike the POST requests beside it, this sets no app_version header, only Authorization,
        // platform and User-Agent.
        return client.delete(repository.urlWrap(path)) {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            // The parts are joined with no space, so platform P and appVersion 1.2 give
            // ktor-client-P(1.2).
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")")

        }.body()
    }

}
