/*
 * Requests a JSON object over GET from a path that the repository expands to a full URL. It
 * attaches the access token and fixed platform and version headers, runs the request on the shared
 * client, and returns the decoded body.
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

class CoreRemoteRepositoryGetQuizLandingRequest(val repository: CoreRemoteRepository, val path: String, val accessToken: String) {
  suspend operator fun invoke(): JsonObject {
    val client: HttpClient = this.repository.nsdkHttpClient.client
    val urlString: String = this.repository.urlWrap(this.path)
    val builder: HttpRequestBuilder = HttpRequestBuilder()
    builder.url(urlString)
    builder.header(HttpHeaders.Authorization, this.accessToken)
    builder.header("platform", platform)
    // The app_version header is always the constant "v2". The client's appVersion only feeds the
    // User-Agent string on the next line.
    builder.header("app_version", "v2")
    builder.header(HttpHeaders.UserAgent, "ktor-client-$platform(${this.repository.nsdkHttpClient.appVersion})")
    builder.method = HttpMethod.Get
    return client.prepareRequest(builder).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
  }
}
