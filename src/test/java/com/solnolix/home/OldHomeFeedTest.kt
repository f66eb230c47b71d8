/*
 * Calls HomeFragmentViewModel directly, without any activity, against a CommunityStandIn that each
 * test instance creates and stop shuts down. getGroupItem runs first, as it fills the permissions
 * read next. The test then expects the top posts in the order p2, p1 and exactly one collaborated
 * song.
 */
package com.solnolix.home

import android.app.Application
import com.solnolix.communities.CommunityStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The old feed home (opened after a logout from account settings) through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OldHomeFeedTest {
    private val standIn = CommunityStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun topCommunityPostsCollabSongsAndTheGeneralGroupsPermissions() = runBlocking {
        val viewModel = HomeFragmentViewModel()
        viewModel.getGroupItem("general")
        assertEquals(1, viewModel.permissions?.create_items?.status)
        assertEquals(listOf("p2", "p1"), viewModel.getCommunityTopPosts().payload!!.map { it.id })
        assertEquals(listOf("Monsoon demo"), viewModel.getCollaboratedSongs().map { it.album_name })
    }
}
