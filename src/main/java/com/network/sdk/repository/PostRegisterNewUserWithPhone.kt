/*
 * Registers a new user by phone number with an authenticated POST whose body is a URL-encoded form
 * built from the request object, and returns the reply as a JSON object. Two tokens travel
 * together: the caller's accessToken in the Authorization header and the request object's own
 * access_token in the form.
 */
package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.serialization.json.JsonObject

/**
 * Registers a new user with a phone number.
 *
 * @param path Endpoint path.
 * @param accessToken Access token.
 * @param registerUserWithPhoneRequest Phone registration object.
 * @return Response body as JSON.
 */
internal suspend fun CoreRemoteRepository.postRegisterNewUserWithPhone(
    path: String,
    accessToken: String,
    registerUserWithPhoneRequest: RegisterUserWithPhoneRequest
): JsonObject {
    val response: HttpResponse =
        nsdkHttpClient.client.request(urlWrap(path)) {
            headers {
                append(HttpHeaders.Authorization, accessToken)
                append("platform", platform)
                append("app_version", "v2")
                append(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
            }

            // FormDataContent encodes the parameters as application/x-www-form-urlencoded and sets
            // that content type itself, so no Content-Type header is added here.
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("phone_number", registerUserWithPhoneRequest.phone_number)
                        append("registrar", registerUserWithPhoneRequest.registrar)
                        append("name", registerUserWithPhoneRequest.name)
                        append("access_token", registerUserWithPhoneRequest.access_token)
                        // uid is filled from phone_number, so both form fields carry the same
                        // value.
                        append("uid", registerUserWithPhoneRequest.phone_number)
                    }
                )
            )
            // Setting the method after the body is fine, because the builder applies both before
            // the request is sent.
            method = HttpMethod.Post
        }
    return response.body()
}
