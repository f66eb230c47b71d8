package com.solnolix.communities.chat

import android.app.Application
import com.network.sdk.response.community.chat.CreateGroupData
import com.solnolix.communities.CommunityStandIn
import com.solnolix.communities.awaitValue
import com.solnolix.communities.ui.chat.NewChatVM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat jobs through their view models, against the backend stand-in (signed in as asha). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {
    private val standIn = CommunityStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun startADirectMessage() = runBlocking {
        val newChat = NewChatVM(standIn.repository)
        newChat.name = "ravi"
        newChat.getMembers()
        val ravi = newChat.communityMembers.awaitValue().payload!!.single { it.username == "ravi" }
        val dm = newChat.createPersonalChat(ravi.id!!).payload!!.group!!
        assertEquals(14, dm.sub_type)
        assertEquals(dm.id, newChat.createPersonalChat(ravi.id!!).payload!!.group!!.id)
    }

    @Test
    fun createAGroupChat() = runBlocking {
        val group = NewChatVM(standIn.repository).createGroup(CreateGroupData("Band", "", "", listOf("u2", "u3"))).payload!!
        assertEquals(3, group.members_count)
        assertTrue(standIn.repository.getAllGroups(2, "Band", 10, 1).payload!!.any { it.id == group.id })
    }
}
