/*
 * Requests a group's member list as a JSON object by GET, using the path and token held from
 * construction; the result is the decoded response body.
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

class CoreRemoteRepositoryGetGroupMembersRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String
) {
    suspend operator fun invoke(): JsonObject {
        // The client is read from the repository on every call rather than stored in this class.
        val client: HttpClient = repository.nsdkHttpClient.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(repository.urlWrap(path))
        requestBuilder.header(HttpHeaders.Authorization, accessToken)
        requestBuilder.header("platform", platform)
        requestBuilder.header("app_version", "v2")
        // The app version in User-Agent comes from the client wrapper, while the app_version
        // header above is always the literal v2.
        requestBuilder.header(
            HttpHeaders.UserAgent,
            "ktor-client-" + platform + "(" + repository.nsdkHttpClient.appVersion + ")"
        )
        requestBuilder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
    }
}
