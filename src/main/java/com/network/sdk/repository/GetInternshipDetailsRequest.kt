/*
 * Loads internship details with a single GET built from the stored path, token and platform, and
 * returns the decoded JsonObject to the suspending caller.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal class GetInternshipDetailsRequest(
    private val repository: CoreRemoteRepository,
    private val path: String,
    private val accessToken: String,
) {
    /**
     * As an operator invoke, an instance is called like a function, and nothing is cached between
     * calls.
     */
    suspend operator fun invoke(): JsonObject = repository.nsdkHttpClient.client.get {
        url(repository.urlWrap(path))
        headers {
            header(HttpHeaders.Authorization, accessToken)
            header("platform", platform)
            header("app_version", "v2")
            // With platform "android" and appVersion "3.1", the User-Agent becomes
            // "ktor-client-android(3.1)".
            header(
                HttpHeaders.UserAgent,
                "ktor-client-".plus(platform).plus("(").plus(repository.nsdkHttpClient.appVersion).plus(")")
            )
        }
    }.body()
}
