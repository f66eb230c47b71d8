/*
 * Loads genre data as a JSON object through one GET request; each invoke builds a fresh request,
 * so one instance can be called again, and it reuses the repository's shared HTTP client.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

class CoreRemoteRepositoryGetGenreRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    suspend operator fun invoke(): JsonObject {
        val client: HttpClient = repository.nsdkHttpClient.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(repository.urlWrap(path))
        // The token is sent as given, with no scheme prefix added here.
        requestBuilder.header(HttpHeaders.Authorization, accessToken)
        requestBuilder.header("platform", platform)
        requestBuilder.header("app_version", "v2")
        requestBuilder.header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")"
        )
        requestBuilder.method = HttpMethod.Get
        // execute() without a block reads the full response before returning, which lets the body
        // be decoded after it.
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
    }
}
