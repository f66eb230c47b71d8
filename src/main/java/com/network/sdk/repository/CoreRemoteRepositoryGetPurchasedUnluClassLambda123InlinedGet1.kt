/*
 * Sends one authenticated GET request to a path resolved through the repository and returns the
 * response body decoded as a JSON object. Every invoke builds a fresh request builder, so only the
 * repository's HTTP client is reused between calls.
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

class CoreRemoteRepositoryGetPurchasedUnluClassLambda123InlinedGet1(val repository: CoreRemoteRepository, val path: String, val accessToken: String) {
  suspend operator fun invoke(): JsonObject {
    val client: HttpClient = this.repository.nsdkHttpClient.client
    val urlString: String = this.repository.urlWrap(this.path)
    val builder: HttpRequestBuilder = HttpRequestBuilder()
    builder.url(urlString)
    builder.header(HttpHeaders.Authorization, this.accessToken)
    builder.header("platform", platform)
    builder.header("app_version", "v2")
    // The User-Agent joins the shared platform value with the client's appVersion. For example,
    // platform "android" with appVersion "3.1" gives "ktor-client-android(3.1)".
    builder.header(HttpHeaders.UserAgent, "ktor-client-$platform(${this.repository.nsdkHttpClient.appVersion})")
    builder.method = HttpMethod.Get
    return client.prepareRequest(builder).execute().call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
  }
}
