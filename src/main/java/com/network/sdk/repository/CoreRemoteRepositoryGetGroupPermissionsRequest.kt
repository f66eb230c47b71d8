/*
 * Reads a group's permissions as a JSON object: invoke sets the URL, the auth and platform headers
 * and GET, sends the request on the repository's client and decodes the body.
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

class CoreRemoteRepositoryGetGroupPermissionsRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String
) {
    suspend operator fun invoke(): JsonObject {
        val client: HttpClient = repository.nsdkHttpClient.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(repository.urlWrap(path))
        // Headers are added to this request's builder only, so nothing set here carries over to
        // other calls on the shared client.
        requestBuilder.header(HttpHeaders.Authorization, accessToken)
        requestBuilder.header("platform", platform)
        requestBuilder.header("app_version", "v2")
        requestBuilder.header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")"
        )
        requestBuilder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        // The body is decoded into JsonObject, and the cast throws if it comes back null.
        return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
    }
}
