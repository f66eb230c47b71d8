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

import org.koin.core.KoinComponent
import org.koin.core.inject

import pe.AdapterMethodsFactory
import pe.FromJson
import pe.JsonAdapter
import pe.JsonReader
import pe.JsonWriter
import pe.Moshi
import pe.ToJson
import pe.b_2
import pe.c_2
import pe.d_2
import pe.e_2

import qe.Util

import retrofit2.Retrofit

import ui.MoshiConverterFactory

// Moshi adapter for Void values
val VOID_JSON_ADAPTER: Any = object {
    @FromJson
    fun fromJson(reader: JsonReader): Void? {
        reader.s()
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
        HttpsURLConnection.setDefaultSSLSocketFactory(
            sc.getSocketFactory()
        )
    } catch (e: GeneralSecurityException) {
    }
}

fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
    if (Build.VERSION.SDK_INT < 22) {
        try {
            val trustManager = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManager.init(null as KeyStore?)
            val trustManagers = trustManager.trustManagers
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                ("Unexpected default trust managers:" + Arrays.toString(
                    trustManagers
                ))
            }
            val trustManagerObj = trustManagers[0] as X509TrustManager
            val sc = SSLContext.getInstance("TLSv1.2")
            sc.init(null, null, null)
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2).build()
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
    return httpClient.followSslRedirects(true).followRedirects(true)
}

//Log level
fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    return loggingInterceptor
}

//OkHttp
fun provideOkHttpClient(
    loggingInterceptor: HttpLoggingInterceptor,
    context: Context
): OkHttpClient? {
    val coreDatabase = object : KoinComponent {
        val value: CoreDatabase by inject()
    }.value
    val interceptor = AuthTokenRefreshInterceptor(context, coreDatabase)
    return OkHttpClient().newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(HeaderInterceptor())
        .addNetworkInterceptor(NetworkInterceptor(context)).build()
}

fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    val builder = Retrofit.Builder()
        .baseUrl(Constants.getServerBaseURL())
        .client(okHttpClient)
    val converterFactory = MoshiConverterFactory(moshi)
    builder.converterFactories().add(converterFactory)
    return builder.build()
}

fun provideUnloApi(retrofit: Retrofit): UnloApis {
    return retrofit.create(UnloApis::class.java)
}

// Registers the @ToJson/@FromJson methods of VOID_JSON_ADAPTER, then the Kotlin reflection adapter factory
fun providesMoshiConverter(): Moshi? {
    val builder = Moshi.Builder()
    val adapter = VOID_JSON_ADAPTER
    require(adapter != null) { "adapter == null" }
    val toAdapters: MutableList<AdapterMethodsFactory.AdapterMethod?> = ArrayList()
    val fromAdapters: MutableList<AdapterMethodsFactory.AdapterMethod?> = ArrayList()
    var c: Class<*>? = adapter.javaClass
    while (c != Any::class.java) {
        for (m in c!!.getDeclaredMethods()) {
            if (m.isAnnotationPresent(ToJson::class.java)) {
                m.isAccessible = true
                val returnType = m.genericReturnType
                val parameterTypes = m.genericParameterTypes
                val parameterAnnotations = m.parameterAnnotations
                val toAdapterMethod: AdapterMethodsFactory.AdapterMethod
                if (parameterTypes!!.size >= 2 && parameterTypes[0] === JsonWriter::class.java && returnType === Void.TYPE && parameterTypes.withIndex()
                        .all { it.index < 2 || it.value is ParameterizedType && (it.value as ParameterizedType).rawType === JsonAdapter::class.java }
                ) {
                    val annotations = Util.jsonAnnotations(parameterAnnotations!![1])
                    toAdapterMethod = b_2(
                        parameterTypes[1],
                        annotations, adapter, m, parameterTypes.size
                    )
                } else if (parameterTypes.size != 1 || returnType === Void.TYPE) {
                    throw IllegalArgumentException(
                        """
                         Unexpected signature for $m.
                         @ToJson method signatures may have one of the following structures:
                             <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;
                             <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;
                             <any access modifier> R toJson(T value) throws <any>;
                         
                         """.trimIndent()
                    )
                } else {
                    val toAnnotations: Set<Annotation> = Util.NO_ANNOTATIONS
                    val fromAnnotations = Util.jsonAnnotations(m.annotations)
                    val annotations = Util.jsonAnnotations(parameterAnnotations!![0])
                    val nullable = Util.hasNullable(parameterAnnotations[0])
                    toAdapterMethod = c_2(
                        parameterTypes[0],
                        annotations, adapter, m, parameterTypes.size,
                        nullable, parameterTypes, returnType, annotations, fromAnnotations
                    )
                }
                val matchingToAdapter = AdapterMethodsFactory.get(
                    toAdapters, toAdapterMethod!!.type, toAdapterMethod!!.annotations
                )
                if (matchingToAdapter != null) {
                    throw IllegalArgumentException(
                        "Conflicting @ToJson methods:\n    " +
                                matchingToAdapter.method +
                                "\n    " +
                                toAdapterMethod!!.method
                    )
                }
                toAdapters.add(toAdapterMethod)
            }
            if (m.isAnnotationPresent(FromJson::class.java)) {
                m.isAccessible = true
                val returnType = m.genericReturnType
                val fromAnnotations = Util.NO_ANNOTATIONS
                val toAnnotations: Set<Annotation?> = Util.jsonAnnotations(
                    m.annotations
                )
                val parameterTypes = m.genericParameterTypes
                val parameterAnnotations = m.parameterAnnotations
                val fromAdapterMethod: AdapterMethodsFactory.AdapterMethod
                if (parameterTypes!!.size >= 1 && parameterTypes[0] === JsonReader::class.java && returnType !== Void.TYPE && parameterTypes.withIndex()
                        .all { it.index < 1 || it.value is ParameterizedType && (it.value as ParameterizedType).rawType === JsonAdapter::class.java }
                ) {
                    fromAdapterMethod =
                        d_2(returnType, toAnnotations, adapter, m, parameterTypes.size)
                } else if (parameterTypes.size != 1 || returnType === Void.TYPE) {
                    throw IllegalArgumentException(
                        """
                         Unexpected signature for $m.
                         @FromJson method signatures may have one of the following structures:
                             <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;
                             <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;
                             <any access modifier> R fromJson(T value) throws <any>;
                         
                         """.trimIndent()
                    )
                } else {
                    val annotations = Util.jsonAnnotations(parameterAnnotations!![0])
                    val nullable = Util.hasNullable(parameterAnnotations[0])
                    fromAdapterMethod = e_2(
                        returnType, toAnnotations, adapter, m, parameterTypes.size,
                        nullable, parameterTypes, returnType, annotations, toAnnotations
                    )
                }
                val matchingFromAdapter = AdapterMethodsFactory.get(
                    fromAdapters, fromAdapterMethod.type, fromAdapterMethod.annotations
                )
                if (matchingFromAdapter != null) {
                    throw IllegalArgumentException(
                        "Conflicting @FromJson methods:\n    " +
                                matchingFromAdapter.method +
                                "\n    " +
                                fromAdapterMethod.method
                    )
                }
                fromAdapters.add(fromAdapterMethod)
            }
        }
        c = c!!.superclass
    }
    require(!(toAdapters.isEmpty() && fromAdapters.isEmpty())) { "Expected at least one @ToJson or @FromJson method on " + adapter.javaClass.name }
    builder.add(AdapterMethodsFactory(toAdapters, fromAdapters))
    builder.add(KotlinJsonAdapterFactory())
    return builder.build()
}
