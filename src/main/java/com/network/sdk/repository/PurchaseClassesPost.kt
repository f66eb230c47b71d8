/*
 * Posts a PurchaseRequest as JSON to a path resolved by urlWrap with the usual authorization and
 * client headers, and returns the reply parsed as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.PurchaseRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

public suspend inline fun CoreRemoteRepository.purchaseClassesPost(path: String, accessToken: String, request: PurchaseRequest?):
    JsonObject {
  val client = nsdkHttpClient.client
  val urlString = urlWrap(path)
  val requestBuilder = HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.Authorization, accessToken)
        header("platform", "android")
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        // The JSON Content-Type labels the serialized PurchaseRequest; the other calls here set
        // none.
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        // A null request is handed to setBody as is.
        setBody(request)
        method = HttpMethod.Post
      }
  val response = HttpStatement(requestBuilder, client).execute()
  // A null reply makes the cast throw before anything is returned.
  val call = response.call.bodyNullable(typeInfo<JsonObject>()) as JsonObject
  return call
}
