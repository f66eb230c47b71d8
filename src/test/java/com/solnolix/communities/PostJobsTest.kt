/*
 * A Robolectric test builds SinglePostVM by hand over Retrofit, pointed at CommunityStandIn's
 * local port, without any screen. It asks for the first page of comments of post p2 and checks the
 * rows and the paging flag.
 */
package com.solnolix.communities

import android.app.Application
import com.solnolix.communities.ui.single_post.EmptyView
import com.solnolix.communities.ui.single_post.PostView
import com.solnolix.communities.ui.single_post.SinglePostVM
import com.solnolix.network.UnloApis
import com.solnolix.repository.UnloRepository
import com.solnolix.repository.remote.UnloRemoteRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The single post's comment list rule that the screen tests don't reach: a post without comments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostJobsTest {
    private val standIn = CommunityStandIn()
    private val singlePost = SinglePostVM(UnloRepository(UnloRemoteRepository(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${standIn.server.port()}/").build().create(UnloApis::class.java))))

    @After
    fun stop() = standIn.stop()

    @Test
    fun aPostWithoutCommentsShowsTheEmptyRowAndStopsPaging() {
        // The id p2 is expected to name a post with no comments on the server.
        singlePost.fetchNextPage("p2")
        val rows = singlePost.comments.awaitValue()
        // The two rows are the post itself followed by one empty row.
        assertEquals(2, rows.size)
        assertTrue(rows[0] is PostView && rows[1] is EmptyView)
        // loadData false means no further page is requested.
        assertEquals(false, singlePost.loadData)
    }
}
