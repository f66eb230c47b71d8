package com.network.sdk

import com.network.sdk.database.Database
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor

class NSDKHttpClient(scheme: String, host: String, db: Database, appVersion: String) {

    var appVersion: String

    var client = HttpClient(OkHttp) {
        engine {
            // BODY level logs full request and response bodies with headers.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            config { connectTimeout(60, TimeUnit.SECONDS) }

        }
        // Non-2xx responses are returned to the caller instead of thrown.
        expectSuccess = false
        install(ContentNegotiation) {
            json(jsonObj, ContentType.Application.Json)
            json(jsonObj, ContentType.Application.HalJson)
            // Responses of this vendor type are decoded with the same jsonObj.
            json(jsonObj, ContentType.parse("application/vnd.any.response+json"))
        }
    }

    init {
        this.appVersion = appVersion
    }


}
