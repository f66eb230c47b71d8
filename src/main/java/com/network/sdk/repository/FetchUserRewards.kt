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
suspend fun CoreRemoteRepository.fetchUserRewards(
    path: String,
    accessToken: String
): JsonObject {
    return nsdkHttpClient.client.get(urlWrap(path)) {
        header(HttpHeaders.Authorization, accessToken)
        header("platform", "android")
        header("app_version", "v2")
        header(
            HttpHeaders.UserAgent,
            "ktor-client-" + getPlatform() + "(" + nsdkHttpClient.appVersion + ")"
        )
    }.body()
}
