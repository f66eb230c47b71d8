package com.solnolix.fellowship

import android.app.Application
import com.network.sdk.repository.Status
import com.solnolix.communities.CommunityStandIn
import com.solnolix.communities.awaitValue
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fellowship's jobs through its view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FellowshipTest {
    private lateinit var standIn: CommunityStandIn

    @Before
    fun start() {
        standIn = CommunityStandIn()
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun followMyCourseDashboard() {
        val dashboard = FellowshipDashBoardViewModel(standIn.repository)
        dashboard.getModulesList("f1")
        val modules = dashboard.modulesList.awaitValue().payload!!.modules!!
        assertEquals(listOf("Week 1: Finding the hook", "Week 2: Verses"), modules.map { it.title })
        assertEquals(true, dashboard.unluClass!!.is_purchased)
    }

    @Test
    fun beRemindedOfALiveSession() {
        val dashboard = FellowshipDashBoardViewModel(standIn.repository)
        dashboard.postReminderForEpisode("e5")
        assertEquals(Status.SUCCESS, dashboard.postEpisodeReminder.awaitValue().status)
    }
}
