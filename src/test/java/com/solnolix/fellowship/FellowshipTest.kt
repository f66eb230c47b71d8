package com.solnolix.fellowship

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.repository.Status
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import com.solnolix.utils.AndroidDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The fellowship's jobs through its view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FellowshipTest {
    private lateinit var server: StubServer
    private lateinit var sdk: NetworkSDKObject

    @Before
    fun start() {
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
        runBlocking { assertEquals(Status.SUCCESS, sdk.network.getTokenWithPassword("asha", "asha-pass").status) }
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the view model has posted what the screen waits for. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (!done(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun followMyCourseDashboard() {
        val dashboard = FellowshipDashBoardViewModel(sdk.network)
        dashboard.getModulesList("f1")
        val modules = await({ dashboard.modulesList.value }) { it != null }!!.payload!!.modules!!
        assertEquals(listOf("Week 1: Finding the hook", "Week 2: Verses"), modules.map { it.title })
        assertEquals(true, dashboard.unluClass!!.is_purchased)
    }

    @Test
    fun beRemindedOfALiveSession() {
        val dashboard = FellowshipDashBoardViewModel(sdk.network)
        dashboard.postReminderForEpisode("e5")
        assertEquals(Status.SUCCESS, await({ dashboard.postEpisodeReminder.value }) { it != null }!!.status)
    }
}
