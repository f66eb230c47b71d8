/*
 * Builds the app's network stack: a Moshi instance, an OkHttp client with auth, header and network
 * interceptors, and a Retrofit instance that creates the UnloApis proxy. The expected wiring is
 * providesMoshiConverter and provideOkHttpClient feeding provideRetrofit, whose result goes to
 * provideUnloApi. The TLS helpers only change a builder on old Android versions. For example, on
 * SDK 21 both fixHttpClient and enableTls12OnPreLollipop apply their changes, while on SDK 22 and
 * later both return the builder with only the redirect flags set.
 */
package com.solnolix.network

import android.content.Context
import android.os.Build

import com.network.sdk.database.CoreDatabase
import com.gallalin.loginsdk.utilities.AuthTokenRefreshInterceptor
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils

import java.lang.reflect.ParameterizedType
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import com.network.sdk.Utilities
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import okhttp3.MediaType.Companion.toMediaType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

// Moshi adapter for Void values
val VOID_JSON_ADAPTER: Any = object {
    @FromJson
    fun fromJson(reader: JsonReader): Void? {
        // Moshi's nextNull throws JsonDataException unless the next token is a JSON null, so a
        // Void field only accepts null.
        reader.nextNull<Unit>()
        return null
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Void?) {
        writer.nullValue()
    }
}

fun disableSSLTest() {
    try {
        // Install the platform's default trust managers, which validate certificate chains
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val sc: SSLContext = SSLContext.getInstance("SSL")
        sc.init(null, trustManagerFactory.trustManagers, java.security.SecureRandom())
        // This replaces the process-wide default for every HttpsURLConnection created afterwards;
        // OkHttp clients keep their own socket factory. If any step throws, the catch leaves the
        // previous default in place.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            sc.getSocketFactory()
        )
    } catch (e: GeneralSecurityException) {
    }
}

fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
    // The check is SDK below 22, so only API 21 and older take this branch.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        try {
            val trustManager = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManager.init(null as KeyStore?)
            val trustManagers = trustManager.trustManagers
            // If the platform does not return exactly one X509TrustManager, the
            // IllegalStateException is caught and logged below, and the builder is returned
            // unchanged.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                ("Unexpected default trust managers:" + Arrays.toString(
                    trustManagers
                ))
            }
            val trustManagerObj = trustManagers[0] as X509TrustManager
            val sc = SSLContext.getInstance("TLSv1.2")
            // Passing nulls makes the context use the default key managers, trust managers and
            // random source.
            sc.init(null, null, null)
            client.sslSocketFactory(sc.socketFactory, trustManagerObj)
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2).build()
            // The TLS 1.2 spec comes first, with COMPATIBLE_TLS as a fallback and CLEARTEXT so
            // plain http URLs still connect.
            val specs: MutableList<ConnectionSpec> = ArrayList()
            specs.add(cs)
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
            specs.add(ConnectionSpec.CLEARTEXT)
            client.connectionSpecs(specs)
        } catch (exc: Exception) {
            Utils.printLogs(
                "OkHttpTLSCompat",
                "Error while setting TLS 1.2" + exc
            )
        }
    }
    return client
}

fun fixHttpClient(httpClient: OkHttpClient.Builder): OkHttpClient.Builder {
    // The condition includes API 21 itself, so on that version both this and
    // enableTls12OnPreLollipop apply if both are called.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
        disableSSLTest()
        // Add tls1.2 for android 5.0
        httpClient.connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                    .supportsTlsExtensions(true)
                    .tlsVersions(
                        TlsVersion.TLS_1_2, TlsVersion.TLS_1_1,
                        TlsVersion.TLS_1_0
                    )
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
                    )
                    .build()
            )
        )
    }
    // Redirect following is set on every SDK version, not only inside the branch above.
    return httpClient.followSslRedirects(true).followRedirects(true)
}

//Log level
fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    // BODY logs request and response lines, headers and full bodies.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    return loggingInterceptor
}

//OkHttp
fun provideOkHttpClient(
    loggingInterceptor: HttpLoggingInterceptor,
    context: Context
): OkHttpClient? {
    // Reading value resolves CoreDatabase from Koin immediately, so Koin must already be started
    // with that definition or this throws.
    val coreDatabase = object : KoinComponent {
        val value: CoreDatabase by inject()
    }.value
    val interceptor = AuthTokenRefreshInterceptor(context, coreDatabase)
    // Application interceptors run in the order added, so the token refresh interceptor sees each
    // request before HeaderInterceptor; the network interceptor runs only once a connection is in
    // use.
    return OkHttpClient().newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(HeaderInterceptor())
        .addNetworkInterceptor(NetworkInterceptor(context)).build()
}

fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    val builder = Retrofit.Builder()
        .baseUrl(Constants.serverBaseURL)
        .client(okHttpClient)
    // UnloApis replies are kotlinx JsonObjects, read by kotlinx.serialization; request bodies go through Moshi.
    val replies = Utilities.jsonObj.asConverterFactory("application/json".toMediaType())
    // Only responseBodyConverter is overridden; the inherited requestBodyConverter returns null,
    // so request bodies fall through to Moshi. Returning null on IllegalArgumentException lets
    // Retrofit try the next factory for response types that kotlinx cannot serialize.
    builder.addConverterFactory(object : Converter.Factory() {
        override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            try { replies.responseBodyConverter(type, annotations, retrofit) } catch (e: IllegalArgumentException) { null }
    })
    val converterFactory = MoshiConverterFactory.create(moshi)
    // converterFactories() exposes the builder's own list, so Moshi is appended after the custom
    // factory and is consulted last.
    builder.converterFactories().add(converterFactory)
    return builder.build()
}

fun provideUnloApi(retrofit: Retrofit): UnloApis {
    // UnloApis must be an interface, because Retrofit builds a dynamic proxy for it.
    return retrofit.create(UnloApis::class.java)
}

// Registers the @ToJson/@FromJson methods of VOID_JSON_ADAPTER, then the Kotlin reflection adapter factory
fun providesMoshiConverter(): Moshi? {
    // Adapters added earlier take precedence, so Void is handled before the reflection factory is
    // consulted.
    return Moshi.Builder().add(VOID_JSON_ADAPTER).add(KotlinJsonAdapterFactory()).build()
}
