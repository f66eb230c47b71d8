/*
 * Starts Koin at app startup with the app's feature modules plus an inline module built around the
 * network SDK. The NetworkSDKObject is a single, and the database, repository and Unlu interface
 * factories resolve it on each request, so they all share one SDK instance. Analytics and the
 * paging config are also singles.
 */
package com.solnolix.application

import android.content.Context
import androidx.paging.PagingConfig
import androidx.startup.Initializer
import com.network.sdk.NetworkSDKObject
import com.network.sdk.UnluInterfaceImpl
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.gallalin.loginsdk.LoginSDK
import com.solnolix.di.fileDirModule
import com.solnolix.di.inAppModule
import com.solnolix.di.networkModule
import com.solnolix.di.repositoryModule
import com.solnolix.di.viewModelModule
import com.solnolix.utils.AndroidDatabase
import com.solnolix.utils.Analytics
import com.solnolix.utils.Constants
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

class KoinInitializer : Initializer<KoinApplication> {

    /**
     * Ten items per page and for the first load, with no placeholders; Koin shares this one
     * instance as a single.
     */
    val pagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    /**
     * startKoin throws if Koin is already started, so this must run only once per process.
     */
    override fun create(context: Context): KoinApplication = startKoin {
        //koin cofiguration
        androidLogger(Level.ERROR)
        androidContext(context)
        // Loads Koin properties from the app's assets file.
        androidFileProperties()
        modules(
            networkModule,
            repositoryModule,
            viewModelModule,
            fileDirModule,
            inAppModule,
            module {
                single {
                    NetworkSDKObject
                        .Builder()
                        .host(Constants.host)
                        .kvStorage { AndroidDatabase(get()) }
                        .scheme(Constants.scheme)
                        .appVersion("118.0.3")
                        .build()
                }
                // Each request resolves the single SDK and returns its database or network member.
                factory<CoreDatabase> { get<NetworkSDKObject>().coreDatabase }
                factory<CoreRepository> { get<NetworkSDKObject>().network }
                // Each request builds a new LoginSDK with its own AndroidDatabase over the startup
                // context.
                factory<LoginSDK> {
                    LoginSDK
                        .Builder()
                        .setContext(context)
                        .setNetworkSDK(get<NetworkSDKObject>())
                        .setdatabase(AndroidDatabase(context))
                        .setServerBaseUrl(Constants.serverBaseURL)
                        .setClientId("unlo-android")
                        .build()
                }
                factory { UnluInterfaceImpl(get<NetworkSDKObject>()) }
                single { Analytics(get<Context>(), get<CoreDatabase>()) }
                single { pagingConfig }
            }
        )
    }
}
