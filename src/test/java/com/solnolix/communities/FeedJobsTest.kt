package com.solnolix.communities

import android.app.Application
import com.solnolix.communities.ui.home.model.MyGroupMemberVM
import com.solnolix.communities.ui.home.search.SearchVM
import com.solnolix.communities.ui.home.search.SearchresultVM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed jobs through their view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedJobsTest {
    private val standIn = CommunityStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun searchPeoplePostsAndTags() {
        val search = SearchVM(Application(), standIn.repository)
        search.getAllTags()
        assertTrue(search.popularTags.awaitValue().payload!!.any { it.name == "poetry" })
        val results = SearchresultVM(standIn.repository)
        results.getPost("poetry")
        assertEquals(listOf("p1"), results.postsMutableData.awaitValue().payload!!.results!!.map { it.id })
        results.getPeoples("asha")
        assertEquals(listOf("asha"), results.peoplesMutableData.awaitValue().payload!!.results!!.map { it.username })
    }

    @Test
    fun seeMyGroups() = runBlocking {
        val groups = MyGroupMemberVM(standIn.repository).getUserSpaces("u1").payload!!
        assertTrue(groups.flatMap { it.groups!! }.map { it.title }.containsAll(listOf("Everyone", "Songwriting Fellows")))
    }
}
