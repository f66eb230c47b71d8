/*
 * Posts an email string to a path resolved by urlWrap with the standard authorization and client
 * headers, and returns the reply parsed as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

public suspend inline fun CoreRemoteRepository.postUserEmailIdPost(path: String, accessToken: String, emailId: String):
    JsonObject {
  val client = nsdkHttpClient.client
  val urlString = urlWrap(path)
  val requestBuilder = HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.Authorization, accessToken)
        header("platform", "android")
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        // The raw string becomes the body; no Content-Type header is set here, unlike the purchase
        // call.
        setBody(emailId)
        method = HttpMethod.Post
      }
  val response = HttpStatement(requestBuilder, client).execute()
  // A null reply makes the non-null cast throw.
  return response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
}
