/*
 * Posts an AdminUser as JSON to repo.urlWrap(path) with the shared auth and client headers, then
 * decodes the response into a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.AdminUser
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

  suspend fun RemoveAdminRequest(
    repo: CoreRemoteRepository,
    path: String,
    accessToken: String,
    body: AdminUser
  ): JsonObject {
    return repo.nsdkHttpClient.client.preparePost(repo.urlWrap(path)) {
      header(HttpHeaders.Authorization, accessToken)
      header("platform", platform)
      header("app_version", "v2")
      header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repo.nsdkHttpClient.appVersion + ")")

      // The JSON content type tells the server how to read the serialized AdminUser body.
      header(HttpHeaders.ContentType, ContentType.Application.Json)

      // The explicit type argument carries AdminUser's type info for serialization.
      setBody<AdminUser>(body)
    }.execute().body()
  }
