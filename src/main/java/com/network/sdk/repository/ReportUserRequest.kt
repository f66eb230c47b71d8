/*
 * Posts a user report and returns the reply as a JsonObject. The reason goes out as a URL-encoded
 * form field. The call uses the repository's shared client and sets the same auth, platform,
 * version and User-Agent headers as the other request helpers here.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

public suspend inline fun reportUserRequest(
  repository: CoreRemoteRepository,
  path: String,
  accessToken: String,
  reason: String): JsonObject {
  val client = repository.nsdkHttpClient.client
  val response: HttpResponse = client.post(repository.urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${repository.nsdkHttpClient.appVersion})")
    // FormDataContent encodes the single reason field as application/x-www-form-urlencoded, so no
    // Content-Type header is set by hand.
    setBody(
        FormDataContent(Parameters.build {
      append("reason", reason)
    }))
  }

  return response.body()
}
