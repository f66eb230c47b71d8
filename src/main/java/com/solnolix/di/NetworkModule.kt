/*
 * Registers the network objects as Koin singletons whose constructor arguments are resolved by
 * type through get(), so declaration order here does not matter, and each is built once on first
 * request.
 */
package com.solnolix.di

import com.solnolix.network.UnloApis
import com.solnolix.network.provideLoggingInterceptor
import com.solnolix.network.provideOkHttpClient
import com.solnolix.network.provideRetrofit
import com.solnolix.network.providesMoshiConverter
import com.solnolix.network.provideUnloApi
import org.koin.dsl.module

val networkModule = module {
    single {
        provideLoggingInterceptor()
    }
    single {
        provideOkHttpClient(get(), get())
    }
    single<UnloApis> {
        provideUnloApi(get())
    }
    single {
        provideRetrofit(get(), get())
    }
    single {
        providesMoshiConverter()
    }

}
