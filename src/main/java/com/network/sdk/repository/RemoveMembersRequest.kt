/*
 * Posts a MemberList as JSON to repo.urlWrap(path), sending the token, platform, fixed app_version
 * and a User-Agent built from platform and the client's appVersion, and decodes the reply into a
 * JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.MemberList
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

  suspend fun RemoveMembersRequest(
    repo: CoreRemoteRepository,
    path: String,
    accessToken: String,
    body: MemberList
  ): JsonObject {
    return repo.nsdkHttpClient.client.preparePost(repo.urlWrap(path)) {
      header(HttpHeaders.Authorization, accessToken)
      header("platform", platform)
      header("app_version", "v2")
      // For platform P and appVersion V the agent reads ktor-client-P(V), with no space before the
      // parenthesis.
      header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + repo.nsdkHttpClient.appVersion + ")")

      header(HttpHeaders.ContentType, ContentType.Application.Json)

      setBody<MemberList>(body)
    }.execute().body()
  }
