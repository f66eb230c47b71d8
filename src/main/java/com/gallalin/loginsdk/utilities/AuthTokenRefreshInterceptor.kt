/*
 * An OkHttp interceptor that sends each request with the stored access token and, on a 401 or 403
 * reply, refreshes the token and resends the request once. The token pair lives in CoreDatabase,
 * which this interceptor reads and writes. Refreshing runs under a lock on this instance, so calls
 * that fail at the same time do not all refresh. refreshToken makes its own blocking POST and
 * stores the new tokens when the reply is 200. A 4xx or 5xx refresh reply instead leads to logout,
 * which clears the database and opens the login screen as a new task.
 */
package com.gallalin.loginsdk.utilities

import android.content.Context
import android.content.Intent
import android.util.Log
import com.network.sdk.database.CoreDatabase
import com.network.sdk.response.TokenResponse
import com.gallalin.loginsdk.Constants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.text.MessageFormat
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AuthTokenRefreshInterceptor(private val context: Context, private val db: CoreDatabase) : Interceptor {
    /**
     * Called on every 401 or 403, before any refresh is tried, so the holder can stop its socket.
     */
    private var authErrorListener: AuthErrorListener? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        // Read before the request is sent, so that after taking the lock it can be compared with
        // the stored token to see whether another call has already refreshed.
        val oldAuthToken = db.accessToken
        Log.d("Mango", "auth token " + if (oldAuthToken.isNullOrEmpty()) "missing" else "present")
        // An empty token adds no Authorization header; setAuthHeader may add the source header
        // instead.
        val authenticatedRequest: Request = setAuthHeader(builder, oldAuthToken!!).build()
        var response : Response = chain.proceed(authenticatedRequest)
        try {
            Log.w(
                TAG_THIS,
                "Request responses code: " + response.code
            )
            if (response.code == RESPONSE_UNAUTHORIZED_401 || response.code == RESPONSE_UNAUTHORIZED_403) {
                authErrorListener?.onStopSocket()
                synchronized(this) {
                    val newAuthToken = db.accessToken
                    // Only a call whose token is still the stored one refreshes. For example,
                    // calls A and B both send T and get 401. A refreshes to T2. B then finds T2 ≠
                    // T, skips the refresh and retries with T2.
                    if (newAuthToken != null && newAuthToken == oldAuthToken) {
                        //refresh tokens, then resend
                        val refreshToken = db.refreshToken
                        // return@synchronized leaves the whole block, so no retry happens and the
                        // first 401 or 403 reply is returned.
                        if (refreshToken.isNullOrBlank()) {
                            return@synchronized
                        }
                        // The status class is the code divided by 100: 200 gives 2, 404 gives 4,
                        // 503 gives 5. A result of 0, returned when the refresh call throws,
                        // matches no branch. In that case the code falls through to the retry with
                        // whatever token is stored.
                        when (refreshToken().div(100)) {
                            RESPONSE_HTTP_RANK_2XX -> {
                            }
                            RESPONSE_HTTP_CLIENT_ERROR, RESPONSE_HTTP_SERVER_ERROR -> {
                                //something went wrong...
                                logout()
                                return@synchronized
                            }
                        }
                    }
                    // Reached after a refresh, after another call's refresh, or when the refresh
                    // status matched no branch.
                    if (db.accessToken != null) {
                        // header() replaces the Authorization value the reused builder already
                        // carries. OkHttp allows the retry only once the first response is closed.
                        response.close()
                        response = chain.proceed(setAuthHeader(builder, db.accessToken!!).build())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // IOExceptions are rethrown so OkHttp reports the failure. Any other exception is only
            // printed, and the response held at that point is returned.
            if (e is IOException) throw e
        }
        return response
    }

    /**
     * A non-empty token becomes the whole Authorization value, with nothing put in front of it. An
     * empty token means the stored deeplink source, if any, is sent as the source header instead.
     */
    private fun setAuthHeader(builder: Request.Builder, token: String): Request.Builder {
        if (token.isNotEmpty()) {
            builder.header("Authorization", token)
        } else {
            val source = db.getString("deeplink_source", null)
            if (!source.isNullOrBlank()) {
                builder.addHeader("source", source)
            }
        }
        return builder
    }

    /**
     * Returns the HTTP status of the refresh call. It returns 0 when the call throws an
     * IOException, and 503 when the body parses to null.
     */
    private fun refreshToken(): Int {
        // A new client built with no interceptors, so the refresh request does not pass back
        // through this interceptor.
        val client = OkHttpClient.Builder().build()
        val formBody: FormBody = FormBody.Builder()
            .add(
                BODY_PARAM_KEY_GRANT_TYPE,
                BODY_PARAM_VALUE_GRANT_TYPE
            )
            .add(BODY_PARAM_KEY_REFRESH_TOKEN, db.refreshToken!!)
            .add(BODY_PARAM_KEY_CLIENT_ID, NetworkSdkUtilities.client_id)
            .add(
                BODY_PARAM_KEY_CLIENT_SECRET,
                "client_secret"
            )
            .build()
        val request: Request = Request.Builder()
            .url(NetworkSdkUtilities.ServerBaseUrl + URL_ENDPOINT_TOKEN_REFRESH)
            .post(formBody)
            .build()
        var response: Response?
        var statusCode = 0
        try {
            response = client.newCall(request).execute()
            statusCode = response.code
            if (response.body != null) {
                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val jsonAdapter: JsonAdapter<TokenResponse> =
                    moshi.adapter(TokenResponse::class.java)
                val authResponse = jsonAdapter.fromJson(response.body!!.string())
                    ?: return 503
                when (statusCode) {
                    200 -> { // Authorized
                        db.setTokens(
                            authResponse.access_token,
                            authResponse.refresh_token
                        )
                        db.accessTokenLastFetchedAt = System.currentTimeMillis()
                        // Stored in milliseconds: an expires_in of 3600 becomes 3600000.
                        db.accessTokenExpiry = authResponse.expires_in!! * 1000
                        db.accessTokenType = authResponse.token_type
                    }
                    else -> {
                        // For a non-200 reply the stored tokens stay as they are; only the error
                        // fields are logged.
                        val error = authResponse.error
                        val errorDescription = authResponse.error_description
                        Log.e(
                            TAG_THIS,
                            MessageFormat.format("{0}", error)
                        )
                        Log.e(
                            TAG_THIS,
                            MessageFormat.format("{0}", errorDescription)
                        )
                    }
                }
                response.body!!.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return statusCode
    }

    private fun logout(): Int {
        Log.d(TAG_THIS,"go to logout")
        db.reset()
        // NEW_TASK is needed to start an activity from a non-activity context. Together with
        // CLEAR_TASK it removes the existing back stack, so the user cannot go back into
        // signed-out screens.
        val intent = Intent(context, Constants.loginActivity.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return 0
    }

    fun setAuthErrorListener(authErrorListener: AuthErrorListener?) {
        this.authErrorListener = authErrorListener
    }

    interface AuthErrorListener {
        fun onStopSocket()
    }

    companion object {
        private val TAG_THIS = AuthTokenRefreshInterceptor::class.java.simpleName
        private const val BODY_PARAM_KEY_GRANT_TYPE = "grant_type"
        private const val BODY_PARAM_VALUE_GRANT_TYPE = "refresh_token"
        private const val BODY_PARAM_KEY_REFRESH_TOKEN = "refresh_token"
        private const val BODY_PARAM_KEY_CLIENT_ID = "client_id"
        private const val BODY_PARAM_KEY_CLIENT_SECRET = "client_secret"
        private const val URL_ENDPOINT_TOKEN_REFRESH = "/api/token"
        /**
         * Compared with the response code divided by 100, not with the full code.
         */
        private const val RESPONSE_HTTP_RANK_2XX = 2
        private const val RESPONSE_HTTP_CLIENT_ERROR = 4
        private const val RESPONSE_HTTP_SERVER_ERROR = 5
        private const val RESPONSE_UNAUTHORIZED_401 = 401
        private const val RESPONSE_UNAUTHORIZED_403 = 403
    }
}
