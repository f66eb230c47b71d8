/*
 * Creates an order by POSTing a PurchaseRequestV2 as JSON to the urlWrap form of path and returns
 * the server's JsonObject reply. The headers match the other calls except for an explicit JSON
 * Content-Type.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import com.network.sdk.requests.PurchaseRequestV2
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.postGenerateOrder(path: String, accessToken: String, request: PurchaseRequestV2): JsonObject {
    val client = nsdkHttpClient.client
    val finalUrl = urlWrap(path)
    return client.post(finalUrl) {
        headers {
            this["Authorization"] = accessToken
            this["platform"] = "client-mobile-kmp"
            this["app_version"] = "v2"
            this["User-Agent"] = "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
            // This content type lets the client's content negotiation choose JSON when it encodes
            // the request object.
            this["Content-Type"] = ContentType.Application.Json.toString()
        }
        // setBody passes the object itself; it is encoded only when sent, by whatever serializer
        // the client has installed.
        setBody(request)
    }.body()
}
