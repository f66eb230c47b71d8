package com.solnolix.communities

import android.app.Application
import com.network.sdk.repository.Status
import com.network.sdk.requests.AssetCommunityPostrequest
import com.network.sdk.requests.Attachment
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.requests.SaveBookRequest
import com.network.sdk.response.community.Chapter
import com.network.sdk.response.community.UiInfo
import com.solnolix.communities.ui.home.creatorModes.CreationMetaVM
import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The creation jobs through their view models, as the preview screen publishes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreationJobsTest {
    private val standIn = CommunityStandIn()
    private val creation = StoryWritingCreationViewModel(standIn.repository)

    @After
    fun stop() = standIn.stop()

    private fun feedBodies() = runBlocking {
        standIn.repository.getAllPosts(1, 20, "general", null, null, 2).payload!!.map { it.body }
    }

    @Test
    fun writeAStory() = runBlocking {
        val genre = CreationMetaVM(standIn.repository).getAssetTags("story").payload!!.first()
        val saved = creation.saveBook(SaveBookRequest(chapters = listOf(Chapter(body = "Once upon a time", title = "One")),
            sub_type = "short_story", title = "Tides", type = "story", published = true,
            ui_info = UiInfo(color = "#F4E5C7"), tag_ids = listOf(genre.id)))
        assertEquals(Status.SUCCESS, saved.status)
        creation.createCreationPost("general", AssetCommunityPostrequest(listOf(Attachment(resource_id = saved.payload!!.id, type = "story")),
            "My first story", "story", null, true))
        assertEquals(Status.SUCCESS, creation.postResponse.awaitValue().status)
        assertTrue("My first story" in feedBodies())
        assertEquals("Tides", standIn.repository.getBook(saved.payload!!.id!!).payload!!.title)
    }

    @Test
    fun writeAPoem() = runBlocking {
        val saved = creation.savePoemOrLyrics(LyricsRequest("Rain on the roof", null, null, "Roof", ui_info = UiInfo(color = "#FFFFFF")))
        assertEquals(Status.SUCCESS, saved.status)
        creation.createCreationPost("general", AssetCommunityPostrequest(listOf(Attachment(resource_id = saved.payload!!.id, type = "poem")),
            "A poem for you", "poem", null, true))
        assertEquals(Status.SUCCESS, creation.postResponse.awaitValue().status)
        assertTrue("A poem for you" in feedBodies())
    }
}
