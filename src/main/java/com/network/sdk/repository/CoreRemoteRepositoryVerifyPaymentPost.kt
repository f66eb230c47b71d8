/*
 * Posts a VerifyTransactionRequest as JSON to urlWrap(path) with the shared auth and client
 * headers and returns the reply as a JsonObject. The request is built the same way as in
 * verifyTransactionPost.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.VerifyTransactionRequest

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.verifyPaymentPost(path: String, accessToken: String, body : VerifyTransactionRequest): JsonObject {
    return nsdkHttpClient.client.post("${urlWrap(path)}") {
        headers {
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
        // The JSON content type tells the client which serializer should encode the object passed
        // to setBody.
        contentType(ContentType.Application.Json)
        setBody(body)
    }.body()
}
