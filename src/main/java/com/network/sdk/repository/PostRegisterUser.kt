/*
 * Registers a user by POSTing the request object as a JSON body with the standard header set, and
 * returns the reply as a JSON object. Unlike the phone variant, the body is serialized from the
 * object rather than built field by field.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.RegisterUserRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

/**
 * Register a user.
 *
 * @param path Endpoint path.
 * @param accessToken Access token.
 * @param registerUserRequest Registration object.
 * @return Response body as JSON.
 */
internal suspend fun CoreRemoteRepository.postRegisterUser(
    path: String,
    accessToken: String,
    registerUserRequest: RegisterUserRequest?
): JsonObject {
    val response: HttpResponse =
        nsdkHttpClient.client.request(urlWrap(path)) {
            headers {
                append(HttpHeaders.Authorization, accessToken)
                append("platform", platform)
                append("app_version", "v2")
                append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
            }
            method = HttpMethod.Post
            // Declares the body as JSON. registerUserRequest is passed to setBody as an object, so
            // its encoding relies on this declared type.
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            setBody(registerUserRequest)
        }
    return response.body()
}
