/*
 * Posts an optional MemberList as JSON to the wrapped path, authenticated by the caller's token,
 * and returns the reply read as a JsonObject; it differs from the admin call only in the type of
 * its body.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.community.chat.MemberList
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun CoreRemoteRepository.addMemberPost(
    path: String,
    accessToken: String,
    members: MemberList?
): JsonObject {
    val response = nsdkHttpClient.client.post(urlWrap(path)) {
        header(
            HttpHeaders.Authorization,
            accessToken
        )
        header("platform", platform)
        // The app_version header is fixed at v2, whatever appVersion the client reports in
        // User-Agent below.
        header("app_version", "v2")

        header(
            HttpHeaders.UserAgent,
            "ktor-client-$platform(${nsdkHttpClient.appVersion})"
        )
        header(
            HttpHeaders.ContentType,
            ContentType.Application.Json
        )
        setBody(members)
    }
    return response.body()
}
