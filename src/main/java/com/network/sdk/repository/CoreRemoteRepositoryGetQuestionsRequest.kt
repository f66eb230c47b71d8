/*
 * Fetches a JSON object from the repository's server with an authorized GET request. The path is
 * resolved to a full URL, headers are attached, and the response body is deserialized into a
 * JsonObject before being returned to the caller.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

class CoreRemoteRepositoryGetQuestionsRequest(val repository: CoreRemoteRepository, val path: String, val accessToken: String) {
  suspend operator fun invoke(): JsonObject {
    val client: HttpClient = this.repository.nsdkHttpClient.client
    val urlString: String = this.repository.urlWrap(this.path)
    val builder: HttpRequestBuilder = HttpRequestBuilder()
    builder.url(urlString)
    // The access token is sent exactly as given in the Authorization header. Any scheme prefix
    // must already be part of the string passed in.
    builder.header(HttpHeaders.Authorization, this.accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-$platform(${this.repository.nsdkHttpClient.appVersion})")
    builder.method = HttpMethod.Get
    return client.prepareRequest(builder).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
  }
}
