package com.network.sdk.repository

import com.network.sdk.platform
import com.network.sdk.response.UserLocation
import helpers.RequestHelpers
import io.ktor.client.request.header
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

/** Posts the user location to the given path, without a content type header, and reads the reply as a JsonObject. */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
public suspend inline fun UpdateUserLocationPost(cls: CoreRemoteRepository, path: String, accessToken: String?, data: UserLocation?): JsonObject {
    val client = cls.nsdkHttpClient.client
    val urlWrap = cls.urlWrap(path)
    var update = RequestHelpers.newRequestBuilder(urlWrap)
    // Unlike the JSON posts, no Content-Type header is added here, so the body goes out without
    // one.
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
    // A missing location still yields a request, sent with NullBody and the UserLocation type
    // info.
    if (data == null) {
        update.body = NullBody
        RequestHelpers.setBodyTypeInfo(
            UserLocation::class.java,
            typeOf<UserLocation>().javaType,
            typeOf<UserLocation>(),
            update
        )
    } else if ((data as Any) is OutgoingContent) {
        // OutgoingContent is sent unchanged, and a null bodyType keeps it out of serialization.
        update.body = data
        update.bodyType = null
    } else {
        // Other locations are encoded using the declared UserLocation type.
        update.body = data
        RequestHelpers.setBodyTypeInfo(
            UserLocation::class.java,
            typeOf<UserLocation>().javaType,
            typeOf<UserLocation>(),
            update
        )
    }

    // A null or non-object reply fails the JsonObject cast instead of being returned.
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
