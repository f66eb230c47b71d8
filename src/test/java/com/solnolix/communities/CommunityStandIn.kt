package com.solnolix.communities

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingConfig
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.repository.CoreRepository
import com.solnolix.utils.AndroidDatabase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The backend stand-in with the network SDK pointed at it and signed in as asha, the way Koin hands it to the view models. */
class CommunityStandIn {
    val server: StubServer = StubServer.start(0)
    val sdk: NetworkSDKObject = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
        .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
    val repository: CoreRepository get() = sdk.network

    init {
        stopKoin() // a test before may have left the running app's Koin
        startKoin { modules(module { single<CoreRepository> { sdk.network }; single { sdk.coreDatabase }; single { PagingConfig(10) } }) }
        runBlocking { sdk.network.getTokenWithPassword("asha", "asha-pass") }
    }

    fun stop() {
        stopKoin()
        server.stop()
    }
}

/** Runs the main looper until a view model's coroutine has posted a value. */
fun <T> LiveData<T>.awaitValue(): T {
    val end = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value ?: error("no value posted")
}
