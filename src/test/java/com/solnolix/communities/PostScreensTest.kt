/*
 * Robolectric UI tests cover post actions: opening, commenting, liking, sharing, collaborating,
 * reading poems and stories, playing video, pinning, deleting and reporting. Each test creates its
 * post through StandInUser, mostly as ravi, signs in, then reaches the post from a feed row or
 * from its link with openPost. Actions go through view bindings and bottom sheets found with
 * sheet. Results are confirmed by polling the server JSON through post and comments, or the views,
 * with AppShell.idle. Several tests recreate the activity and check that a sheet that was open
 * doesn't come back.
 */
package com.solnolix.communities

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.CommunityPostItemBinding
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.ReportPostSuccessBS
import com.solnolix.communities.ui.chat.share_to_chat.ShareToChatBS
import com.solnolix.communities.ui.collab_thread.CollabThreadFragment
import com.solnolix.communities.ui.collab_thread.CollabThreadViewHolder
import com.solnolix.communities.ui.comment.CommentViewHolder
import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder
import com.solnolix.communities.ui.home.adapter.post.PoemAndLyricsFeedViewHolder
import com.solnolix.communities.ui.home.main.CollabTutorialDialog
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.home.main.CommunityVideoPlayFragment
import com.solnolix.communities.ui.home.main.ReportPostFragment
import com.solnolix.communities.ui.home.main.poemConsumption.PoemViewFragment
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragment
import com.solnolix.communities.ui.single_post.SinglePostFragment
import com.solnolix.communities.ui.single_post.SinglePostViewHolder
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The post jobs, from the feed (or a post's link) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PostScreensTest {
    /**
     * The lazy delegate builds the user on first use, inside whichever test touches it. JUnit
     * makes a new instance per test, so no user object is shared between tests.
     */
    private val ravi by lazy { StandInUser("ravi") }

    @After
    fun stop() = AppShell.close()

    /**
     * body is spliced into the JSON text without escaping, so callers pass text without quotes or
     * backslashes; posts go to space general as ravi unless another author is given.
     */
    private fun musicPost(body: String, by: StandInUser = ravi) = by.post("general", """{"body": "$body", "sub_type": "music"}""")

    /**
     * The !! throws when the call returns null, which deleteMyPost shows happens for a deleted
     * post, so this helper is only for posts that still exist.
     */
    private fun post(id: String) = ravi.call("GET", "/api/community/posts/$id")!!.asJsonObject

    /**
     * Rows are found by visible text so the tests don't depend on where earlier tests' posts put a
     * row in the feed.
     */
    private fun feedRow(feed: CommunityFragment, text: String) = feed.bindingView.mainView.recyclerView.rowShowing(text)

    @Test
    fun openASinglePostFromTheFeedWithItsComments() {
        val id = musicPost("Open me please")
        ravi.call("POST", "/api/community/posts/$id/comments", """{"body": "First comment here"}""")
        signIn()
        val feed = openFeed()
        (feedRow(feed, "Open me please") as CommunityPostViewHolder).binding.actionsLayout.performClick()
        // The fixed idle lets navigation finish before shown() is cast.
        AppShell.idle(500)
        val single = (feed.requireActivity() as MainActivity).shown() as SinglePostFragment
        // The fragment's postId argument must be the id returned when the post was created.
        assertEquals(id, single.arguments?.getString("postId"))
        assertTrue(single.requireView().showsSoon("First comment here"))
    }

    @Test
    fun commentLikeTheCommentAndDeleteIt() {
        val id = musicPost("Comment on me")
        signIn()
        val single = openPost(id)
        // Waiting for the first rows ensures the post has loaded before the comment is typed and
        // sent.
        AppShell.idle { single.bindingView.recycleView.childCount > 0 }
        single.bindingView.commentTxt.setText("Such a good tune")
        single.bindingView.imgSendComment.performClick()
        // The row is taken before the server check, so the like below goes to the holder showing
        // the new comment.
        val row = single.bindingView.recycleView.rowShowing("Such a good tune") as CommentViewHolder
        // The comment count is read from the server; exactly 1 means the send didn't post twice.
        assertTrue(AppShell.idle { comments(id).size() == 1 })
        row.binding.tvLike.performClick()
        // The like must reach the server as likes_count 1 on that single comment.
        assertTrue(AppShell.idle { comments(id)[0].asJsonObject["likes_count"].asInt == 1 })
        (single.bindingView.recycleView.rowShowing("Such a good tune") as CommentViewHolder).binding.imgOptions.performClick()
        val activity = single.requireActivity() as MainActivity
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Delete Comment")
        activity.sheet<ConfirmationBSFragment>().content.findViewById<View>(R.id.txt_yes).performClick()
        // Confirming in the ConfirmationBSFragment must leave the post with no comments on the
        // server.
        assertTrue(AppShell.idle { comments(id).isEmpty() })
    }

    @Test
    fun likeAndUnlikeAPostAndSeeWhoLiked() {
        val id = musicPost("Like me twice")
        // Meera likes first, so asha's like makes 2 and the later unlike brings it back to 1.
        StandInUser("meera").call("POST", "/api/community/posts/$id/like")
        signIn()
        val feed = openFeed()
        val row = feedRow(feed, "Like me twice") as CommunityPostViewHolder
        row.binding.likeButton.performClick()
        assertTrue(AppShell.idle { post(id)["likes_count"].asInt == 2 })
        // A long click on the count, not the button, is expected to open the liked-by sheet.
        row.binding.likeCount.performLongClick()
        val activity = feed.requireActivity() as MainActivity
        assertTrue(activity.sheet<PostLikedByBSFragment>().content.showsSoon("Meera Das"))
        // Dismissing and idling before the next tap keeps the sheet from covering the row.
        activity.sheet<PostLikedByBSFragment>().dismiss()
        AppShell.idle(300)
        (feedRow(feed, "Like me twice") as CommunityPostViewHolder).binding.likeButton.performClick()
        assertTrue(AppShell.idle { post(id)["likes_count"].asInt == 1 })
    }

    @Test
    fun commentingOnAPostKeepsItsLikeCountInTheFeed() {
        val id = musicPost("Liked once already")
        // The one like comes from meera, so the count shown in the feed should stay 1 after asha's
        // comment.
        StandInUser("meera").call("POST", "/api/community/posts/$id/like")
        signIn()
        val feed = openFeed()
        (feedRow(feed, "Liked once already") as CommunityPostViewHolder).binding.actionsLayout.performClick()
        AppShell.idle(500)
        val activity = feed.requireActivity() as MainActivity
        val single = activity.shown() as SinglePostFragment
        AppShell.idle { single.bindingView.recycleView.childCount > 0 }
        single.bindingView.commentTxt.setText("Nice one")
        single.bindingView.imgSendComment.performClick()
        // Finding the new comment row waits for the send to show before going back.
        single.bindingView.recycleView.rowShowing("Nice one")
        activity.onBackPressedDispatcher.onBackPressed()
        AppShell.idle(500)
        // The text compared is the feed row's likeCount after returning, so it must still be 1,
        // not changed by the comment.
        assertEquals("1", (feedRow(feed, "Liked once already") as CommunityPostViewHolder).binding.likeCount.text.toString())
    }

    @Test
    fun shareAPostToAChat() {
        val id = musicPost("Share me around")
        signIn()
        val feed = openFeed()
        (feedRow(feed, "Share me around") as CommunityPostViewHolder).binding.shareIcon.performClick()
        val activity = feed.requireActivity() as MainActivity
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Share to chat")
        // a member found by name, not a row of the chat list (other tests' chats reorder it)
        val share = activity.sheet<ShareToChatBS>().content
        share.findViewById<EditText>(R.id.search_people).setText("meera")
        share.press("Meera Das")
        // Meera reads the direct messages with asha, and the lambda fetches them again on every
        // poll.
        val chat = { StandInUser("meera").call("GET", "/api/community/direct_messages/asha")!!.asJsonObject["messages"].asJsonArray }
        // The shared message's body must contain community/post/ followed by the post id; any
        // message in the chat may match.
        assertTrue(AppShell.idle { chat().any { "community/post/$id" in it.asJsonObject["body"].asString } })
    }

    @Test
    fun collaborateOnAPost() {
        // The post is created with sub_type lyrics, so its row is a PoemAndLyricsFeedViewHolder,
        // which the cast below relies on.
        ravi.post("general", """{"body": "Verse one to build on", "sub_type": "lyrics"}""")
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        (feedRow(feed, "Verse one to build on") as PoemAndLyricsFeedViewHolder).view.headerLayout.performClick()
        activity.sheet<CollabTutorialDialog>()
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Add/Edit to this lyrics")
        // The collaboration entry must navigate to the poem and lyrics creation screen.
        assertEquals(R.id.poemLyricsCreationFragment, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun viewACollabThreadAndItsCredits() {
        val id = musicPost("Chorus to build on", StandInUser("asha"))
        // Meera's post names asha's post in collab_parent_post_id, making it a reply in the same
        // thread.
        StandInUser("meera").post("general", """{"body": "A bridge for the chorus", "sub_type": "music", "collab_parent_post_id": "$id"}""")
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        (feedRow(feed, "A bridge for the chorus") as CommunityPostViewHolder).binding.showThisThreadView.performClick()
        AppShell.idle(500)
        assertEquals(R.id.collabThreadFragment, activity.navigationController.currentDestination?.id)
        val thread = activity.shown() as CollabThreadFragment
        assertTrue(thread.requireView().showsSoon("Chorus to build on") && thread.requireView().showsSoon("A bridge for the chorus"))
        val collab = thread.bindingView.recyclerView.rowShowing("A bridge for the chorus") as CollabThreadViewHolder
        // The collab holder hosts a post item view as its container's first child. getBinding
        // returns that view's CommunityPostItemBinding, and the !! fails the test if there is
        // none.
        DataBindingUtil.getBinding<CommunityPostItemBinding>(collab.binding.container.getChildAt(0))!!.dpView.profileView.performClick()
        val credits = activity.sheet<CreditsBSFragment>().content
        // Both authors must appear in the credits: meera for the reply and asha for the parent.
        assertTrue(credits.showsSoon("Meera Das") && credits.showsSoon("Asha Rao"))
    }

    @Test
    fun readAPoemAndLikeIt() {
        val id = ravi.post("general", """{"title": "Night", "body": "Stars hum softly tonight", "sub_type": "poem"}""")
        signIn()
        val feed = openFeed()
        // The whole row view is clicked, and for a poem this is expected to open PoemViewFragment.
        feedRow(feed, "Stars hum softly tonight").itemView.performClick()
        AppShell.idle(500)
        val reader = (feed.requireActivity() as MainActivity).shown() as PoemViewFragment
        assertTrue(reader.requireView().showsSoon("Stars hum softly tonight"))
        reader.bindingView.likeButton.performClick()
        assertTrue(AppShell.idle { post(id)["likes_count"].asInt == 1 })
    }

    @Test
    fun aPoemLikedInTheReaderIsUnlikedByASecondTap() {
        val id = ravi.post("general", """{"title": "Dusk", "body": "Crows fold the evening", "sub_type": "poem"}""")
        signIn()
        val feed = openFeed()
        feedRow(feed, "Crows fold the evening").itemView.performClick()
        AppShell.idle(500)
        val reader = (feed.requireActivity() as MainActivity).shown() as PoemViewFragment
        reader.bindingView.likeButton.performClick()
        // The reader's own count must show 1 before the second tap, so the unlike starts from a
        // liked state.
        assertTrue(AppShell.idle { reader.bindingView.likeCount.text.toString() == "1" })
        reader.bindingView.likeButton.performClick()
        // Both must hold: the server count back to 0 and the reader's likeCount view hidden at
        // zero.
        assertTrue(AppShell.idle { post(id)["likes_count"].asInt == 0 && !reader.bindingView.likeCount.isShown })
    }

    @Test
    fun readAStory() {
        // The attachment is of type short_story with its story_metadata, and the test expects
        // tapping the row to reach the story viewer.
        ravi.post("general", """{"body": "A story of rivers", "sub_type": "story",
            "attachments": [{"type": "short_story", "story_metadata": {"id": "bk1", "title": "Rivers"}}]}""")
        signIn()
        val feed = openFeed()
        feedRow(feed, "A story of rivers").itemView.performClick()
        AppShell.idle(500)
        val activity = feed.requireActivity() as MainActivity
        assertEquals(R.id.storyViewerFragment, activity.navigationController.currentDestination?.id)
        val reader = activity.shown() as StoryViewerFragment
        // A missing adapter counts as 0 items through ?: 0, so the wait only passes once the pager
        // has pages.
        assertTrue(AppShell.idle { (reader.bindingView.pager.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun watchAPostVideoFullScreen() {
        // The upload sends 2048 zero bytes, and the URL it returns is put into the post's video
        // attachment.
        val url = ravi.upload("clip.mp4", ByteArray(2048))
        val id = ravi.post("general", """{"body": "Watch this clip", "sub_type": "music", "attachments": [{"type": "video", "url": "$url"}]}""")
        signIn()
        val single = openPost(id)
        (single.bindingView.recycleView.rowShowing("Watch this clip") as SinglePostViewHolder).binding.divider.performClick()
        AppShell.idle(500)
        val player = (single.requireActivity() as MainActivity).shown() as CommunityVideoPlayFragment
        // toString on a missing uri gives "null", so a player without a media item fails the
        // comparison instead of throwing.
        assertEquals(url, player.bindingView.playerView.player?.currentMediaItem?.playbackProperties?.uri.toString())
    }

    @Test
    fun aPostsOptionsSheetOpenWhileTheScreenIsRecreatedCloses() {
        val id = musicPost("Turn me around")
        // Meera is signed in on ravi's post, and the options sheet must be showing before the
        // recreate.
        signIn("meera")
        val single = openPost(id)
        AppShell.idle { single.bindingView.recycleView.childCount > 0 }
        // imgOptions here is the single post screen's own options view, not a row's.
        single.bindingView.imgOptions.performClick()
        (single.requireActivity() as MainActivity).sheet<OptionMenuBottomSheetFragment>()
        // The returned activity replaces the destroyed one, so its fragment manager is the one
        // checked for dialogs.
        val activity = AppShell.recreate()
        assertTrue(AppShell.idle { dialogs(activity.supportFragmentManager).none { it is OptionMenuBottomSheetFragment } })
    }

    @Test
    fun pinAndUnpinMyPost() {
        // The post is created as asha, so the options sheet is expected to offer Pin post and
        // Delete post.
        val id = musicPost("Pin me on top", StandInUser("asha"))
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        (feedRow(feed, "Pin me on top") as CommunityPostViewHolder).binding.dpView.tvOptionMenu.performClick()
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Pin post")
        assertTrue(AppShell.idle { post(id)["pinned"].asBoolean })
        // Besides the server flag, the feed row must show its pin icon, so the list rebinds after
        // pinning.
        assertTrue(AppShell.idle { (feedRow(feed, "Pin me on top") as CommunityPostViewHolder).binding.dpView.imgPinPost.isShown })
        (feedRow(feed, "Pin me on top") as CommunityPostViewHolder).binding.dpView.tvOptionMenu.performClick()
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Unpin post")
        assertTrue(AppShell.idle { !post(id)["pinned"].asBoolean })
    }

    @Test
    fun deleteMyPost() {
        val id = musicPost("Delete me soon", StandInUser("asha"))
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        (feedRow(feed, "Delete me soon") as CommunityPostViewHolder).binding.dpView.tvOptionMenu.performClick()
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Delete post")
        activity.sheet<ConfirmationBSFragment>().content.findViewById<View>(R.id.txt_yes).performClick()
        // call returns null for a post that no longer exists, and the wait relies on that.
        assertTrue(AppShell.idle { ravi.call("GET", "/api/community/posts/$id") == null })
        // The feed's texts are checked until none contains the deleted body, so the row must be
        // removed locally too.
        assertTrue(AppShell.idle { feed.requireView().texts().none { "Delete me soon" in it } })
    }

    @Test
    fun reportAPostFromItsLink() {
        val id = musicPost("Report this one")
        signIn("meera")
        val single = openPost(id)
        val activity = single.requireActivity() as MainActivity
        AppShell.idle { single.bindingView.recycleView.childCount > 0 }
        single.bindingView.imgOptions.performClick()
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Report")
        assertEquals(R.id.reportPostFragment, activity.navigationController.currentDestination?.id)
        (activity.shown() as ReportPostFragment).bindingView.txtSuspiciousSpamOrFake.performClick()
        activity.sheet<ReportPostSuccessBS>()
    }

    @Test
    fun theReportedSheetOpenWhileTheScreenIsRecreatedCloses() {
        // The whole report flow runs again as setup, so the success sheet is showing when recreate
        // is called.
        reportAPostFromItsLink()
        val activity = AppShell.recreate()
        assertTrue(AppShell.idle { dialogs(activity.supportFragmentManager).none { it is ReportPostSuccessBS } })
    }

    private fun comments(id: String) = ravi.call("GET", "/api/community/posts/$id/comments")!!.asJsonArray

    /** A post as its link opens it (app links, shares and pushes reach posts this way). */
    private fun openPost(id: String): SinglePostFragment {
        // The intent carries the post's link in forward_uri, and MainActivity is expected to route
        // it to SinglePostFragment with that id.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("forward_uri", "https://app.example/community/post/$id")
        // The cast fails the test if another fragment is showing once the activity has opened.
        return AppShell.open(intent = intent).shown() as SinglePostFragment
    }
}
