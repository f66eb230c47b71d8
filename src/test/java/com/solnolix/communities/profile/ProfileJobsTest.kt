package com.solnolix.communities.profile

import android.app.Application
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.Value
import com.network.sdk.requests.WorkHighlightRequest
import com.network.sdk.response.Offering
import com.network.sdk.response.community.chat.MessageRequest
import com.solnolix.communities.CommunityStandIn
import com.solnolix.communities.awaitValue
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.communities.ui.profile.newProfile.AddInfoViewModel
import com.solnolix.communities.ui.profile.newProfile.SendMessageBSViewModel
import com.solnolix.network.UnloApis
import com.solnolix.repository.UnloRepository
import com.solnolix.repository.remote.UnloRemoteRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The profile jobs through their view models, against the backend stand-in (signed in as asha). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    private val standIn = CommunityStandIn()
    private val profile = ProfileVM(standIn.repository, UnloRepository(UnloRemoteRepository(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${standIn.server.port()}/").build().create(UnloApis::class.java))))

    @After
    fun stop() = standIn.stop()

    private fun load(userId: String) = runBlocking {
        profile.getUserData(userId)
        profile.profileResponseLiveData.awaitValue().payload!!
    }

    @Test
    fun viewAnotherUsersProfile() {
        val ravi = load("ravi")
        assertEquals("Ravi Menon", ravi.name)
        assertEquals(listOf("Composer"), ravi.credits)
    }

    @Test
    fun editedInfoIsShownAgain() = runBlocking {
        assertEquals(Status.SUCCESS, profile.updateProfileRequest(ProfileUpdateRequest(bio = "Poet", languages = listOf("Tamil"))).status)
        val asha = load("asha")
        assertEquals("Poet", asha.bio)
        assertEquals(listOf("Tamil"), asha.languages)
    }

    @Test
    fun offeringsGoalsAndWorkHighlightsAreHeld() = runBlocking {
        val addInfo = AddInfoViewModel()
        addInfo.updateProfile(ProfileUpdateRequest(offerings = listOf(Offering(title = "Mixing", desc = "Stems to master")), goals = listOf("Tour")))
        addInfo.updateWorkHighlight(WorkHighlightRequest("work_highlights", listOf(Value(title = "Monsoon EP", work_reference = "https://music.example/ep"))))
        val asha = load("asha")
        assertEquals("Mixing", asha.offerings!!.single().title)
        assertEquals(listOf("Tour"), asha.goals)
        assertEquals("Monsoon EP", asha.work_highlights!!.single().title)
    }

    @Test
    fun messageAUserOpensADirectChat() = runBlocking {
        val chat = profile.createPersonalChat("u2")
        val groupId = chat.payload!!.group!!.id!!
        val sent = SendMessageBSViewModel().sendMessage(groupId, MessageRequest(body = "Hi Ravi, let's connect"))
        assertEquals(Status.SUCCESS, sent.status)
        assertEquals(groupId, profile.createPersonalChat("u2").payload!!.group!!.id)
    }
}
