package com.network.sdk.repository

import com.network.sdk.getPlatform

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

import kotlinx.serialization.json.JsonObject

/**
 * Calls the Server with a given URL
 *
 * @receiver CoreRemoteRepository is used to wrap standard URL for querying & make a request
 * @param path URL
 * @param accessToken Access token of the user
 * @return The response body as a json object
 */
suspend fun CoreRemoteRepository.fetchUserNotifications(
    path: String,
    accessToken: String
): JsonObject {
    // path always goes through urlWrap first and is never used as the request URL directly.
    return nsdkHttpClient.client.get(urlWrap(path)) {
        // The token is sent exactly as passed, with no scheme prefix added, so callers must supply
        // the full Authorization value.
        header(HttpHeaders.Authorization, accessToken)
        // Sent as "android" on every call, whatever getPlatform() returns for the User-Agent.
        header("platform", "android")
        // This fixed "v2" is independent of nsdkHttpClient.appVersion, which reaches the server
        // only inside the User-Agent.
        header("app_version", "v2")
        // Example: getPlatform() giving "Android" and appVersion "1.4" yields
        // "ktor-client-Android(1.4)".
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
