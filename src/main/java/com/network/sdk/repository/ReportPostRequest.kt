/*
 * Sends a report about a post and returns the server's reply as a JsonObject. The request goes
 * through the repository's shared HTTP client to the URL that urlWrap builds from path. It carries
 * the token, platform and version headers, with the ReportPost object as a JSON body.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.getPlatform
import com.network.sdk.response.community.ReportPost
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

/**
 * Posts a report as JSON and returns the raw JSON reply, with the User-Agent
 * "ktor-client-<platform>(<appVersion>)".
 */
public suspend inline fun reportPostRequest(
  repository: CoreRemoteRepository,
  path: String,
  accessToken: String,
  post: ReportPost): JsonObject {
  val client = repository.nsdkHttpClient.client
  val response: HttpResponse = client.post(repository.urlWrap(path)) {
    // The token is sent exactly as given, so any scheme prefix such as Bearer must already be part
    // of accessToken.
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${repository.nsdkHttpClient.appVersion})")
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    setBody(post)
  }

  return response.body()
}
