/*
 * Posts an identifier as a URL-encoded form to the urlWrap form of path, with the usual token and
 * client headers, and returns the JSON reply. No Content-Type header is set here because
 * FormDataContent supplies application/x-www-form-urlencoded.
 */
package com.network.sdk.repository

import com.network.sdk.getPlatform
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

suspend inline fun CoreRemoteRepository.postForgotPassword(path: String, accessToken: String, identifier: String): JsonObject {
    val client = nsdkHttpClient.client
    val finalUrl = urlWrap(path)
    return client.post(finalUrl) {
        headers {
            this["Authorization"] = accessToken
            this["platform"] = "client-mobile-kmp"
            this["app_version"] = "v2"
            this["User-Agent"] = "ktor-client-${getPlatform()}(${nsdkHttpClient.appVersion})"
        }
        // Parameters.build puts identifier in the form body, so it never appears in the URL.
        setBody(FormDataContent(Parameters.build {
            append("identifier", identifier)
        }))
    }.body()
}
