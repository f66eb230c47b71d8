/*
 * Builds an authenticated GET for a path resolved by urlWrap, runs it on the shared client, and
 * returns the body as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

public suspend inline fun CoreRemoteRepository.phoneNumberExistsGet(path: String, accessToken: String): JsonObject {
  val
      client = nsdkHttpClient.client
  val urlString = urlWrap(path)
  val requestBuilder = HttpRequestBuilder().apply {
        url(urlString)
        // The token is sent verbatim, so callers add any scheme prefix.
        header(HttpHeaders.Authorization, accessToken)
        header("platform", "android")
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        method = HttpMethod.Get
      }
  val response = HttpStatement(requestBuilder, client).execute()
  // A null body makes this non-null cast throw instead of returning.
  return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
