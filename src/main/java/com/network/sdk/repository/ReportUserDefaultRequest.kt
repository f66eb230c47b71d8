/*
 * Posts a default report about a user and returns the reply decoded into a JsonObject. No body is
 * sent, so only the path, which urlWrap turns into the full URL, and the token and client headers
 * carry the request's data.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

public suspend inline fun reportUserDefaultRequest(
  repository: CoreRemoteRepository,
  path: String,
  accessToken: String): JsonObject {
  val client = repository.nsdkHttpClient.client
  val response: HttpResponse = client.post(repository.urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${repository.nsdkHttpClient.appVersion})")
  }

  return response.body()
}
