/*
 * Asks the server to send a one-time code to a phone number and returns its JSON reply. The number
 * goes out as the form field phone_number in a POST through the repository's shared client. The
 * request carries the same headers as the report requests.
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

public suspend inline fun requestOtpRequest(
  repository: CoreRemoteRepository,
  path: String,
  accessToken: String,
  phoneNumber: String): JsonObject {
  val client = repository.nsdkHttpClient.client
  val response: HttpResponse = client.post(repository.urlWrap(path)) {
    header(HttpHeaders.Authorization, accessToken)
    header("platform", platform)
    header("app_version", "v2")
    header(HttpHeaders.UserAgent, "ktor-client-${getPlatform()}(${repository.nsdkHttpClient.appVersion})")
    setBody(
        FormDataContent(Parameters.build {
      // The number is sent exactly as passed, with no formatting or validation here, so an empty
      // string reaches the server unchanged.
      append("phone_number", phoneNumber)
    }))
  }

  return response.body()
}
