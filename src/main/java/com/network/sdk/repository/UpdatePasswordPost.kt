package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.requests.UpdatePasswordRequest
import helpers.RequestHelpers
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject
import strings.UserAgentFormatter

/** Posts the password update as JSON to the given path and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdatePasswordPost(cls: CoreRemoteRepository, path: String, accessToken: String?, data: UpdatePasswordRequest?): JsonObject {
    val client = cls.nsdkHttpClient.client
    val urlWrap = cls.urlWrap(path)
    var update = RequestHelpers.newRequestBuilder(urlWrap)
    update.header(
        RequestHelpers.authHeader(
            HttpHeaders,
            update,
            accessToken,
            update,
            "platform",
            update,
            "app_version",
            "v2"
        ),
        UserAgentFormatter.format("ktor-client-", platform, "(", cls.nsdkHttpClient.appVersion, ")")
    )
    update.header(
        HttpHeaders.ContentType,
        ContentType.Application.Json
    )
    // A null request is still sent, as NullBody, and keeps the request's type info so the declared
    // type travels with the empty body.
    if (data == null) {
        update.body = NullBody
        RequestHelpers.setBodyTypeInfo(
            UpdatePasswordRequest::class.java,
            typeOf<UpdatePasswordRequest>().javaType,
            typeOf<UpdatePasswordRequest>(),
            update
        )
    } else if ((data as Any) is OutgoingContent) {
        // The upcast to Any lets this check run on a parameter of an unrelated declared type;
        // ready-made OutgoingContent goes out as is, and a null bodyType keeps it from being
        // serialized again.
        update.body = data
        update.bodyType = null
    } else {
        // Other values are encoded from the declared request type, not their runtime class.
        update.body = data
        RequestHelpers.setBodyTypeInfo(
            UpdatePasswordRequest::class.java,
            typeOf<UpdatePasswordRequest>().javaType,
            typeOf<UpdatePasswordRequest>(),
            update
        )
    }
    // A null or non-object reply fails the JsonObject cast with an exception rather than returning
    // null.
    return RequestHelpers.buildStatement(
        HttpMethod.Companion,
        update,
        update,
        client
    ).execute().call.bodyNullable(
        typeInfoImpl(
            typeOf<JsonObject>().javaType,
            JsonObject::class,
            typeOf<JsonObject>()
        )
    ) as JsonObject
}
