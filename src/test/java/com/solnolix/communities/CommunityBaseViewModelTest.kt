package com.solnolix.communities

import android.app.Application
import androidx.paging.PagingConfig
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.solnolix.utils.AndroidDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The post actions every community feed inherits (like, unlike, delete), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityBaseViewModelTest {
    private lateinit var server: StubServer
    private lateinit var sdk: NetworkSDKObject
    private val viewModel = object : CommunityBaseViewModel() {}

    @Before
    fun start() {
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
        stopKoin() // a test before may have left the running app's Koin
        startKoin { modules(module { single<CoreRepository> { sdk.network }; single { sdk.coreDatabase }; single { PagingConfig(10) } }) }
        runBlocking { assertEquals(Status.SUCCESS, sdk.network.getTokenWithPassword("asha", "asha-pass").status) }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun likeThenUnlikeChangesThePostsLikes() = runBlocking {
        assertEquals(Status.SUCCESS, viewModel.likePost("p2").status)
        val liked = sdk.network.getSinglePost("p2").payload!!
        assertEquals(1, liked.likes_count)
        assertNotNull(liked.my_like)
        assertEquals(Status.SUCCESS, viewModel.unLikePost("p2").status)
        val unliked = sdk.network.getSinglePost("p2").payload!!
        assertEquals(0, unliked.likes_count)
        assertNull(unliked.my_like)
    }

    @Test
    fun onlyTheAuthorDeletesAPost() = runBlocking {
        assertNotEquals(Status.SUCCESS, viewModel.deletePost("p2").status)
        assertEquals(Status.SUCCESS, sdk.network.getSinglePost("p2").status)
        assertEquals(Status.SUCCESS, viewModel.deletePost("p1").status)
        assertNotEquals(Status.SUCCESS, sdk.network.getSinglePost("p1").status)
    }
}
