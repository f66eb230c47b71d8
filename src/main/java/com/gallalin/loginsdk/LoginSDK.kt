/*
 * Singleton entry point. Builder writes the context and a NetworkSDKObject into LoginSDK's
 * lateinit fields, and the factory methods return new per-provider helpers. Phone and guest
 * helpers share networkSDK.network, Facebook and Snapchat use the stored context, and Google needs
 * neither. setContext and build must run before the matching factory methods, or reading the unset
 * fields throws UninitializedPropertyAccessException.
 */
package com.gallalin.loginsdk

import android.content.Context
import androidx.annotation.Keep
import com.network.sdk.NetworkSDKObject
import com.network.sdk.database.Database
import com.gallalin.loginsdk.utilities.NetworkSdkUtilities

object LoginSDK {

    private lateinit var context: Context

    private lateinit var networkSDK: NetworkSDKObject

    fun loginByPhone(): PhoneLogin {
        return PhoneLogin(networkSDK.network)
    }

    fun loginBySnapchat(): SnapchatLogin {
        return SnapchatLogin(context)
    }

    fun loginByFB(): FacebookLogin {
        return FacebookLogin(context)
    }

    fun loginByGoogle(): GoogleLogin {
        return GoogleLogin()
    }

    fun guestLogin(): GuestLogin {
        return GuestLogin(networkSDK.network)
    }


    @Keep
    class Builder {
        private lateinit var scheme: String
        private var networkSDK: NetworkSDKObject? = null
        private lateinit var server: String
        private lateinit var database: Database
        private lateinit var clientId: String

        fun setScheme(scheme: String): Builder {
            this.scheme = scheme
            return this
        }

        fun setNetworkSDK(networkSDK: NetworkSDKObject): Builder {
            this.networkSDK = networkSDK
            return this

        }

        fun setdatabase(database: Database): Builder {
            this.database = database
            return this
        }

        fun setServerBaseUrl(server: String): Builder {
            this.server = server
            // Pushes the URL to NetworkSdkUtilities at once, before build runs.
            NetworkSdkUtilities.setBaseUrl(server)
            return this
        }

        fun setClientId(clientId: String): Builder {
            this.clientId = clientId
            NetworkSdkUtilities.setClientId(clientId)
            return this
        }

        fun setContext(context: Context): Builder {
            // Writes straight into the singleton rather than the builder, so the context is set
            // even if build is never called.
            LoginSDK.context = context
            return this
        }

        fun build(): LoginSDK {
            var networkSDKObject = networkSDK
            // With no supplied NetworkSDKObject, setScheme, setServerBaseUrl and setdatabase must
            // all have been called, or these reads throw.
            if (networkSDKObject == null) {
                // The local copies let the kvStorage lambda capture fixed values instead of the
                // builder's fields.
                val nonNullScheme = scheme
                val nonNullServer = server
                val nonNullDatabase = database
                networkSDKObject = NetworkSDKObject.Builder().kvStorage { nonNullDatabase }
                    .scheme(nonNullScheme)
                    .host(nonNullServer).build()
                LoginSDK.networkSDK = networkSDKObject;
            } else {
                LoginSDK.networkSDK = networkSDKObject;
            }
            return LoginSDK
        }
    }
}
