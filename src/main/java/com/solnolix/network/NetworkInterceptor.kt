/*
 * Fails each request with NoConnectivityException when the device reports no connected active
 * network, and otherwise sets a fixed User-Agent before forwarding it. The check runs per request,
 * before the request is rebuilt or sent.
 */
package com.solnolix.network

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkInterceptor(private val context: Context) : Interceptor {
    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        // Being an IOException, this surfaces to OkHttp and Retrofit callers like any other I/O
        // failure.
        if (!isConnected()) throw NoConnectivityException()
        val builder = chain.request().newBuilder()
        // header() replaces any User-Agent already set, unlike addHeader.
        builder.header("User-Agent", "retrofit-android(118.0.3)")
        return chain.proceed(builder.build())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network; that case counts as
        // disconnected.
        val nwInfo = cm.activeNetworkInfo
        return nwInfo != null && nwInfo.isConnected
    }
}
