/*
 * Sends a form submission as a JSON POST to the wrapped path and returns the reply as a
 * JsonObject. The headers carry the token, platform, fixed app_version and User-Agent used by the
 * other calls. The FormSubmissionRequest is then set as the body.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.FormSubmissionRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.editFormRequest(
    path: String,
    accessToken: String,
    formSubmissionRequest: FormSubmissionRequest?
): JsonObject {
    val resp = nsdkHttpClient.client.post(urlWrap(path)) {
        headers {
            header(
                HttpHeaders.Authorization,
                accessToken
            )
            header("platform", platform)
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-" + platform + "(" + nsdkHttpClient.appVersion + ")")
            // Marks the body as JSON, which decides how setBody below encodes
            // formSubmissionRequest.
            header(HttpHeaders.ContentType, ContentType.Application.Json)
        }
        setBody(formSubmissionRequest)
    }

    return resp.body()
}
