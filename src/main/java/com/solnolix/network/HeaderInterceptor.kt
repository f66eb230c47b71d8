/*
 * Copies each outgoing request, appends a multicurrency header with value 1, and forwards the copy
 * down the OkHttp chain.
 */
package com.solnolix.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder().apply {
            // addHeader appends rather than replaces, so a request that already has this header is
            // sent with both values.
            addHeader("multicurrency", "1")
        }
        return chain.proceed(requestBuilder.build())
    }
}
