/*
 * Redeems a referral by sending an authenticated POST with no body to the wrapped path, and
 * returns the reply read as a JSON object.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

/**
 * Redeems a shared referral.
 *
 * @param path Endpoint path.
 * @param accessToken Access token.
 * @return Response body as JSON.
 */
internal suspend fun CoreRemoteRepository.postReferralRedeem(
    path: String,
    accessToken: String
): JsonObject {
    val response: HttpResponse = nsdkHttpClient.client.request(urlWrap(path)) {
        headers {
            // The token is sent exactly as given, so the caller must supply any scheme prefix the
            // server expects.
            append(HttpHeaders.Authorization, accessToken)
            append("platform", platform)
            append("app_version", "v2")
            append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
        }
        method = HttpMethod.Post
    }
    return response.body()
}
