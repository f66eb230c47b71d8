/*
 * Posts a caller-built string body, labelled as JSON, to repo.urlWrap(path) with the usual auth
 * and client headers and returns the reply decoded as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

  suspend fun RemoveFromCartRequest(
    repo: CoreRemoteRepository,
    path: String,
    accessToken: String,
    body: String
  ): JsonObject {
    return repo.nsdkHttpClient.client.preparePost(repo.urlWrap(path)) {
      header(HttpHeaders.Authorization, accessToken)
      header("platform", platform)
      header("app_version", "v2")
      header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repo.nsdkHttpClient.appVersion + ")")

      header(HttpHeaders.ContentType, ContentType.Application.Json)

      // Since the body is a plain String, the caller must supply the JSON text itself; nothing
      // here encodes it.
      setBody<String>(body)
    }.execute().body()
  }
