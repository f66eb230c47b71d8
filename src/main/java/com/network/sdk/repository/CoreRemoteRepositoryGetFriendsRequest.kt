/*
 * Fetches the friends data as a JSON object with one authenticated GET call: invoke builds the
 * request from the repository's wrapped path and shared client, sends it, and decodes the whole
 * body.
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

class CoreRemoteRepositoryGetFriendsRequest(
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
        // User-Agent joins platform and the client's appVersion, so platform "android" with
        // appVersion "2.4" gives "ktor-client-android(2.4)".
        requestBuilder.header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")"
        )
        requestBuilder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        // A null body fails the cast and throws, so callers never receive null.
        return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
    }
}
