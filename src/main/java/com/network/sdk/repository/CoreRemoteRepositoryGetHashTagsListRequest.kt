/*
 * Gets the hashtag list as a JSON object with a single GET; the headers match the other request
 * classes in this package, and the path passes through the repository's urlWrap before use.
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

class CoreRemoteRepositoryGetHashTagsListRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    suspend operator fun invoke(): JsonObject {
        val client: HttpClient = repository.nsdkHttpClient.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(repository.urlWrap(path))
        requestBuilder.header(HttpHeaders.Authorization, accessToken)
        requestBuilder.header("platform", platform)
        requestBuilder.header("app_version", "v2")
        requestBuilder.header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")"
        )
        requestBuilder.method = HttpMethod.Get
        // The body is held in memory once execute returns, so decoding below needs no open
        // connection.
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        // Decoding returns the body typed as JsonObject; a missing body fails the cast with an
        // exception.
        return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
    }
}
