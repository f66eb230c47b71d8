/*
 * Posts a score submission as a URL-encoded form with the time taken, attempt id and answers, and
 * returns the reply decoded as a JSON object, using the shared client and the common headers.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

suspend fun CoreRemoteRepository.saveScorePost(
    path: String,
    accessToken: String,
    timeTaken: String,
    attemptId: String,
    answers: List<*>,
): JsonObject {
    val client = nsdkHttpClient.client
    return client.post(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        header(HttpHeaders.UserAgent, "ktor-client-$platform" + "(" + nsdkHttpClient.appVersion + ")")
        setBody(
            FormDataContent(
                Parameters.build {
                    append("time_taken", timeTaken)
                    append("attempt_id", attemptId)
                    // The list is flattened with toString, so listOf(1, 2) is sent as the single
                    // field value "[1, 2]".
                    append("answers", answers.toString())
                }
            )
        )
    }.body<JsonObject>()
}
