/*
 * Posts an optional AdminUser as JSON to the wrapped path with the usual authorization, platform,
 * version and user-agent headers, and returns the reply as a JsonObject.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.AdminUser
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.addAdminPost(
    path: String,
    accessToken: String,
    adminUser: com.network.sdk.response.community.chat.AdminUser?
): JsonObject {
    val response = nsdkHttpClient.client.post(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        header("app_version", "v2")
        // If platform is android and appVersion is 1.2, this header reads
        // ktor-client-android(1.2).
        header(
            HttpHeaders.UserAgent,
            "ktor-client-$platform(${nsdkHttpClient.appVersion})"
        )
        // The JSON content type tells the server how to read the body that setBody adds just
        // below.
        header(
            HttpHeaders.ContentType,
            ContentType.Application.Json
        )
        setBody(adminUser)

    }
    return response.body()
}
