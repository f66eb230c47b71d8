package com.solnolix.communities

import android.app.Application
import com.network.sdk.repository.Status
import com.network.sdk.response.community.ReportPost
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragmentVM
import com.solnolix.communities.ui.home.model.ReportVM
import com.solnolix.communities.ui.single_post.EmptyView
import com.solnolix.communities.ui.single_post.PostView
import com.solnolix.communities.ui.single_post.SinglePostVM
import com.solnolix.network.UnloApis
import com.solnolix.repository.UnloRepository
import com.solnolix.repository.remote.UnloRemoteRepository
import com.network.sdk.response.community.PostComments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The post jobs through their view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostJobsTest {
    private val standIn = CommunityStandIn()
    private val singlePost = SinglePostVM(UnloRepository(UnloRemoteRepository(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${standIn.server.port()}/").build().create(UnloApis::class.java))))

    @After
    fun stop() = standIn.stop()

    @Test
    fun openASinglePostWithItsComments() = runBlocking {
        assertEquals("First rain", singlePost.getSinglePost("p1").payload!!.title)
        singlePost.fetchNextPage("p1")
        val rows = singlePost.comments.awaitValue()
        assertTrue(rows[0] is PostView)
        assertEquals("Lovely", (rows[1] as PostComments).body)
    }

    @Test
    fun aPostWithoutCommentsShowsTheEmptyRow() {
        singlePost.fetchNextPage("p2")
        val rows = singlePost.comments.awaitValue()
        assertEquals(2, rows.size)
        assertTrue(rows[1] is EmptyView)
        assertEquals(false, singlePost.loadData)
    }

    @Test
    fun commentLikeAndDeleteReachTheStandIn() = runBlocking {
        singlePost.createComment("p2", "Nice tune", emptyList())
        val comment = singlePost.postComment.awaitValue().payload!!
        assertEquals(Status.SUCCESS, singlePost.likeComment(comment.id!!).status)
        singlePost.fetchNextPage2("p2")
        val stored = singlePost.comments.awaitValue().single() as PostComments
        assertEquals("Nice tune", stored.body)
        assertEquals(1, stored.likes_count)
        assertEquals(Status.SUCCESS, singlePost.deleteComment(comment.id!!).status)
        assertTrue(standIn.repository.getPostCommentsList(1, "p2", 20).payload!!.isEmpty())
    }

    @Test
    fun reportAPost() = runBlocking {
        val report = ReportVM(standIn.repository)
        assertEquals("Spam", report.reportPost("p2", ReportPost("Spam")).payload!!.reason)
        assertNotEquals(Status.SUCCESS, report.reportPost("no-such-post", ReportPost("Spam")).status)
    }

    @Test
    fun readAStory() = runBlocking {
        val reader = StoryViewerFragmentVM(standIn.repository)
        reader.getBook("bk1")
        val book = reader.bookResponse.awaitValue().payload!!
        assertEquals("Rivers", book.title)
        assertEquals("The river ran on.", book.chapters!![0].body)
    }
}
