/*
 * Sends an authenticated POST with no request body to repo.urlWrap(path) and decodes the reply as
 * a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

  suspend fun RemindUserForNextEpisodeRequest(
    repo: CoreRemoteRepository,
    path: String,
    accessToken: String
  ): JsonObject {
    return repo.nsdkHttpClient.client.preparePost(repo.urlWrap(path)) {
      // The token is sent exactly as given, so any scheme prefix must already be part of it.
      header(HttpHeaders.Authorization, accessToken)
      header("platform", platform)
      header("app_version", "v2")
      header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repo.nsdkHttpClient.appVersion + ")")
    }.execute().body()
  }
