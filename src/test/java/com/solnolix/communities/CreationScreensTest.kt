/*
 * Exercises the community creation flows through MainActivity under Robolectric, with AppShell
 * supplying the signed-in app and its server. Results are checked both on screen and through the
 * CoreRepository held by Koin. Each test reaches an editor from the feed's create menu through
 * createFromFeed or from a post's collab button through collabOnFeedRow, fills it in and
 * publishes, then reads the post back from the repository. Attachments are uploaded by running
 * FileUploadService by hand, and assertStored fetches the stored object from the server to compare
 * its bytes. The helpers at the end search view trees by text or id and collect dialogs from
 * nested fragment managers.
 */
package com.solnolix.communities

import app.binding.FeedPostBinding
import app.binding.LottieCardBinding
import com.network.sdk.response.community.Attachment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.solnolix.communities.profile.Gallery
import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.bottom_sheet.AudioRecordBS
import com.solnolix.communities.ui.home.creatorModes.CreationMetaFragment
import com.solnolix.communities.ui.home.creatorModes.PostPreviewFragment
import com.solnolix.communities.ui.home.creatorModes.lyricsAndPoem.LyricsCreationFragment
import com.solnolix.communities.ui.home.creatorModes.music.MusicCreationModeFragment
import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationFragment
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.post.CreatePostFragment
import com.solnolix.login.binding
import com.solnolix.paymentRequests.fragment.PaymentSuccessfulBS
import com.solnolix.services.FileUploadService
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.URL
import java.time.Duration

/** The creation jobs from the feed (its create menu and a post's collab button) through their screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreationScreensTest {
    private lateinit var activity: MainActivity
    /**
     * Read from Koin's global context on each use, so it reflects the container running for the
     * current test.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    @Before
    fun signIn() {
        // Grants the microphone and storage permissions up front, so the recording and gallery
        // flows do not stop at a permission prompt.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppShell.signIn()
        // The login sheets store the signed-in user's id from the profile.
        GlobalContext.get().get<CoreDatabase>().setUserId("u1")
        // Any media the player opens reports a 1000 ms duration and no preparation delay, so a
        // recorded take can be played back.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() = AppShell.close()

    /**
     * Page 1 of up to 20 posts, filtered to the story, music, lyrics and poem sub-types that the
     * created posts are matched against.
     */
    private fun feedPosts(): List<CommunityPosts> = runBlocking { repository.getAllPosts(1, 20, "", "", "story,music,lyrics,poem", 2).payload!! }

    private inline fun <reified T : Fragment> await(): T {
        // The failure message names the current screen and every open dialog, so a timeout shows
        // where the flow stopped.
        assertTrue("${T::class.simpleName} not shown: ${activity.shown()} ${dialogs(activity.supportFragmentManager)}", AppShell.idle { activity.shown() is T })
        return activity.shown() as T
    }

    /** Opens the feed and presses one card of its create menu. */
    private fun createFromFeed(card: (app.binding.DrawerBinding) -> View) {
        // Each creation test starts from a fresh activity on the community tab.
        activity = AppShell.open(R.id.nav_community)
        val feed = await<CommunityFragment>()
        // A fixed two-second idle lets the feed finish loading before the create menu is opened.
        AppShell.idle(2000)
        feed.bindingView.mainView.bottomFabMenu.fabMenu.performClick()
        card(feed.bindingView).performClick()
    }

    /** Presses the collab button of the feed's row that shows [text]. */
    private fun collabOnFeedRow(text: String) {
        activity = AppShell.open(R.id.nav_community)
        val list = await<CommunityFragment>().bindingView.mainView.recyclerView
        // A row can hold several views with the collab id, so only the first one with a click
        // listener is pressed.
        list.row(text).withId(R.id.collaborate_view).first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun createAPostWithAMentionAndATagThenEditIt() {
        createFromFeed { it.floatingButton.musicCard }
        val editor = await<CreatePostFragment>().bindingView
        "Jam with @r".forEach { editor.txtSubTitle.append(it.toString()) }
        assertTrue(AppShell.idle { editor.rvTagger.isShown && editor.rvTagger.childCount > 0 })
        // Picks the first suggestion, which the post is later expected to store as mention u2.
        editor.rvTagger.getChildAt(0).performClick()
        " tonight #jazz".forEach { editor.txtSubTitle.append(it.toString()) }
        editor.continueBtn.performClick()
        val feed = await<CommunityFragment>()
        // The #jazz tag in the body identifies the new post among the feed posts.
        val post = feedPosts().first { it.body?.contains("#jazz") == true }
        assertEquals("u2", post.mentioned_users?.single()?.user_id)
        assertEquals("jazz", post.tags?.single()?.name)
        // Opens the post's option menu from its feed row to reach Edit post.
        feed.bindingView.mainView.recyclerView.row("#jazz").findViewById<View>(R.id.tv_option_menu).performClick()
        clickText("Edit post")
        val edit = await<CreatePostFragment>().bindingView
        " and Friday".forEach { edit.txtSubTitle.append(it.toString()) }
        edit.continueBtn.performClick()
        await<CommunityFragment>()
        val edited = runBlocking { repository.getSinglePost(post.id) }.payload!!
        // Editing appends to the body while keeping the mention and the music sub-type chosen
        // through the music card.
        assertEquals(post.body + " and Friday", edited.body)
        assertEquals("u2", edited.mentioned_users?.single()?.user_id)
        assertEquals("music", edited.sub_type)
    }

    @Test
    fun aPostMadeWithoutMentionsIsEditedAndItsNewTextShowsInTheFeed() {
        createFromFeed { it.floatingButton.otherSectionCard }
        val editor = await<CreatePostFragment>().bindingView
        editor.txtSubTitle.setText("Open mic on Sunday")
        editor.continueBtn.performClick()
        // The new post's row is found by its text and its option menu opened.
        await<CommunityFragment>().bindingView.mainView.recyclerView.row("Open mic on Sunday").findViewById<View>(R.id.tv_option_menu).performClick()
        clickText("Edit post")
        val edit = await<CreatePostFragment>().bindingView
        // The editor must open already filled with the post's current text.
        assertEquals("Open mic on Sunday", edit.txtSubTitle.text.toString())
        edit.txtSubTitle.setText("Open mic moved to Monday")
        edit.continueBtn.performClick()
        await<CommunityFragment>().bindingView.mainView.recyclerView.row("Open mic moved to Monday")
    }

    /** The editor's binding, with its included post card, has nothing left to bind once the screen is shown. */
    @Test
    fun theEditorsBindingSettlesOnceShown() {
        createFromFeed { it.floatingButton.otherSectionCard }
        val editor = await<CreatePostFragment>().bindingView
        // hasPendingBindings turning false means the bound data, including the included post
        // card's, has been applied to the views.
        assertTrue(AppShell.idle(2000) { !editor.hasPendingBindings() })
    }

    @Test
    fun recordAnAudioClipPlayItBackAndAttachIt() {
        createFromFeed { it.floatingButton.otherSectionCard }
        val editor = await<CreatePostFragment>().bindingView
        editor.imgRecord.performClick()
        recordClip()
        assertTrue(editor.audioView.isShown)
        // The take is stored in app files under the name the editor shows for it.
        val take = File(activity.filesDir, editor.txtAudioName.text.toString())
        assertTrue(take.length() > 44)
        val attachment = postAndUpload(editor, "Voice note ${take.name}")
        assertEquals("audio", attachment.type)
        assertStored(attachment.url!!, take)
    }

    /** A second tap on record during the sheet's count-down starts the count-down again, and the take then records. */
    @Test
    fun aSecondTapOnRecordDuringTheCountDownStillRecords() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read blocks for size/44100 seconds, so a read of 4410 samples takes 100 ms,
            // keeping recording at real time.
            override fun readInShortArray(buffer: ShortArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(size * 1000L / 44100) }
        })
        createFromFeed { it.floatingButton.otherSectionCard }
        await<CreatePostFragment>().bindingView.imgRecord.performClick()
        AppShell.idle { dialogs(activity.supportFragmentManager).any { it is AudioRecordBS } }
        val controls = dialogs(activity.supportFragmentManager).filterIsInstance<AudioRecordBS>().single().bindingView!!
        controls.thumbImage.performClick()
        // The second tap comes one second into the count-down, and four more seconds then cover a
        // whole restarted count-down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controls.thumbImage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppShell.idle(500)
        // The secondary button showing means the take got past the restarted count-down.
        assertTrue(controls.secondaryButton.isShown)
    }

    @Test
    fun attachAPickedPhotoToAPost() {
        createFromFeed { it.floatingButton.otherSectionCard }
        val editor = await<CreatePostFragment>().bindingView
        editor.imgImage.performClick()
        val picture = pickPhoto()
        // The editor shows the picked image once the gallery result has been handled.
        assertTrue(AppShell.idle { editor.img.isShown })
        val attachment = postAndUpload(editor, "A picked photo")
        assertEquals("image", attachment.type)
        assertStored(attachment.url!!, picture)
    }

    @Test
    fun aPickedPhotoRemovedBeforePostingStaysOutOfThePost() {
        createFromFeed { it.floatingButton.otherSectionCard }
        val editor = await<CreatePostFragment>().bindingView
        editor.imgImage.performClick()
        pickPhoto()
        assertTrue(AppShell.idle { editor.imgClose.isShown })
        editor.imgClose.performClick()
        editor.txtSubTitle.setText("No photo after all")
        editor.continueBtn.performClick()
        await<CommunityFragment>()
        // Finds the post by its exact body among the current user's posts.
        val post = runBlocking { repository.getUserPosts("u1", 1, 20).payload!! }.first { it.body == "No photo after all" }
        runBlocking { repository.deletePost(post.id) } // the feed rows the other tests look for stay on its first page
        // orEmpty counts a missing attachments list as zero attachments.
        assertEquals(0, post.attachments.orEmpty().size)
    }

    /** Answers the gallery pick that the screen started with a small PNG, which the gallery's provider serves; its file. */
    private fun pickPhoto(): File {
        val picture = File(activity.cacheDir, "picked.png")
        // A 4×2 PNG written to the cache directory is the content of the picked photo.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        // Registers Gallery under the media authority so that the content URI returned below
        // resolves through it.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val host = shadowOf(activity)
        // Answers the activity-for-result the screen started with RESULT_OK and a media content
        // URI.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        return picture
    }

    /** Posts the editor's attachment with [body], runs its upload, sees the post in the feed; the attachment the stand-in holds. */
    private fun postAndUpload(editor: FeedPostBinding, body: String): Attachment {
        editor.txtSubTitle.setText(body)
        editor.continueBtn.performClick()
        uploadUntilBackOnTheFeed()
        (activity.shown() as CommunityFragment).bindingView.mainView.recyclerView.row(body)
        // Matches the post by body among the current user's posts; single() asserts exactly one
        // attachment.
        return runBlocking { repository.getUserPosts("u1", 1, 20).payload!! }.first { it.body == body }.attachments!!.single()
    }

    /** Runs the upload service that the screen started (Robolectric creates none by itself) until the post is out. */
    private fun uploadUntilBackOnTheFeed() {
        // Runs the service once; the 60-second idle allows for the upload and the return to the
        // feed, and destroy then stops the service.
        val service = Robolectric.buildService(FileUploadService::class.java, FileUploadService.intent).create().startCommand(0, 1)
        // Returning to the feed marks the post as published.
        assertTrue(AppShell.idle(60_000) { activity.shown() is CommunityFragment })
        service.destroy()
    }

    /** The stand-in's S3 holds [file] under the key that the post's [url] names. */
    private fun assertStored(url: String, file: File) =
        assertArrayEquals(file.readBytes(), URL("http://127.0.0.1:${AppShell.server.port()}/unlu-community-uploads/" + url.substringAfter(".example/")).readBytes())

    /** Records a take in the shown audio sheet, plays it back and attaches it. */
    private fun recordClip() {
        // The microphone gives silence at its real pace (Robolectric's fills every read at once, flooding the screen with ticks).
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(buffer: ShortArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(size * 1000L / 44100) }
        })
        AppShell.idle { dialogs(activity.supportFragmentManager).any { it is AudioRecordBS } }
        // single() asserts that exactly one audio sheet is open.
        val sheet = dialogs(activity.supportFragmentManager).filterIsInstance<AudioRecordBS>().single()
        val controls = sheet.bindingView!!
        controls.thumbImage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the sheet's count-down before it records
        // Once the secondary button shows, the extra half second lets some samples be recorded
        // before it is pressed.
        assertTrue(AppShell.idle { controls.secondaryButton.isShown })
        AppShell.idle(500)
        // The presses follow the sheet's order: secondary once it shows, primary once the action
        // button appears, then the action button, with short idles letting each step's views
        // update.
        controls.secondaryButton.performClick()
        assertTrue(AppShell.idle { controls.actionButton.isShown })
        controls.primaryButton.performClick()
        AppShell.idle(300)
        controls.actionButton.performClick()
        AppShell.idle(300)
    }

    @Test
    fun makeASongCollabWithARecordedLayer() {
        collabOnFeedRow("Humming")
        val music = await<MusicCreationModeFragment>()
        // Reached through a collab button, the music screen labels itself as a song collab.
        assertEquals("Collab on song", music.bindingView.statusText.text.toString())
        music.bindingView.titleText.performClick()
        clickText("Record your voice")
        recordClip()
        assertTrue(music.bindingView.actionButton.isEnabled)
        // The recorded take becomes the only entry in the layer list.
        assertEquals(1, music.bindingView.listView.adapter!!.itemCount)
        // currentPath is the file of the take just recorded, and its name makes the post body
        // unique.
        val take = File(music.viewModel.currentPath!!)
        music.bindingView.nameInput.setText("My layer ${take.name}")
        music.bindingView.actionButton.performClick()
        uploadUntilBackOnTheFeed()
        // p2 is the post behind the Humming row, so the new layer is looked up in its collab
        // thread.
        val layer = runBlocking { repository.getCollabThreadPosts("p2", 1, 20).payload!! }.first { it.body == "My layer ${take.name}" }
        assertStored(layer.attachments!!.single().url!!, take)
    }

    @Test
    fun mentionAMemberInASongCollab() {
        collabOnFeedRow("Humming")
        val music = await<MusicCreationModeFragment>().bindingView
        "With @r".forEach { music.nameInput.append(it.toString()) }
        assertTrue(AppShell.idle { music.secondaryList.isShown && music.secondaryList.childCount > 0 })
        music.secondaryList.getChildAt(0).performClick()
        // The chosen suggestion inserts the member's display name into the text field.
        assertTrue(music.nameInput.text.toString(), "Ravi Menon" in music.nameInput.text.toString())
    }

    @Test
    fun writeLyricsOnAPostThroughMetaAndPreviewThenPublish() {
        // A lyrics post with collab enabled, so its feed row offers the lyrics collab option.
        val parent = runBlocking {
            repository.createPost("general", CreatePost(title = "", body = "Rain song", attachments = arrayListOf(), collab_enabled = true,
                mentioned_users = arrayListOf(), collab_parent_post_id = null, sub_type = "lyrics")).payload!!
        }
        collabOnFeedRow("Rain song")
        // Picks the lyrics option from the sheet the collab button opened.
        clickText("Add/Edit to this lyrics")
        val writer = await<LyricsCreationFragment>().bindingView
        assertTrue(AppShell.idle { writer.loadingStatusText.text.startsWith("Your setup") && writer.lyricsView.isShown }) // the collab's copy steps
        writer.lyricsTitle.setText("Rain")
        writer.lyricsText.setText("Drops on the tin roof")
        writer.nextBtn.performClick()
        val meta = await<CreationMetaFragment>().bindingView
        // Chips arrive asynchronously, so the test waits for at least one before going on.
        assertTrue(AppShell.idle { meta.chipGroup.childCount > 0 })
        meta.nameText.performClick()
        val preview = await<PostPreviewFragment>().bindingView
        assertEquals("Drops on the tin roof", preview.headerLayout.bodyText.text.toString())
        preview.messageInput.setText("My verse")
        preview.titleText.performClick()
        // Publishing shows the success sheet, after which the collab thread must hold exactly one
        // post besides the parent.
        assertTrue(AppShell.idle { dialogs(activity.supportFragmentManager).any { it is PaymentSuccessfulBS } })
        val collab = runBlocking { repository.getCollabThreadPosts(parent.id!!, 1, 10).payload!! }
        val verse = collab.single { it.id != parent.id }
        assertEquals("My verse", verse.body)
        // The preview message becomes the post body, while the lyrics text travels in the
        // attachment's lyrics metadata.
        assertEquals("Drops on the tin roof", verse.attachments!!.single().lyrics_metadata!!.body)
    }

    @Test
    fun aLyricsTitleChangedOnTheMetaScreenReachesThePreview() {
        val parent = runBlocking {
            repository.createPost("general", CreatePost(title = "", body = "Wind song", attachments = arrayListOf(), collab_enabled = true,
                mentioned_users = arrayListOf(), collab_parent_post_id = null, sub_type = "lyrics")).payload!!
        }
        collabOnFeedRow("Wind song")
        clickText("Add/Edit to this lyrics")
        val writer = await<LyricsCreationFragment>().bindingView
        assertTrue(AppShell.idle { writer.loadingStatusText.text.startsWith("Your setup") && writer.lyricsView.isShown })
        writer.lyricsTitle.setText("Wind")
        writer.lyricsText.setText("Leaves turn over")
        writer.nextBtn.performClick()
        val meta = await<CreationMetaFragment>().bindingView
        // The text typed into bioEdit on the meta screen is what the preview header must show as
        // its title.
        meta.bioEdit.setText("Wind at night")
        meta.nameText.performClick()
        val title = await<PostPreviewFragment>().bindingView.headerLayout.titleText.text.toString()
        runBlocking { repository.deletePost(parent.id) } // the feed rows the other tests look for stay on its first page
        // The title is read first and asserted after the delete, so the parent post is removed
        // even when the assertion fails.
        assertEquals("Wind at night", title)
    }

    @Test
    fun writeAShortStoryThroughMetaAndPreviewThenPublish() {
        // The story card opens a sheet of story modes, from which the short-story writer is
        // picked.
        createFromFeed { it.floatingButton.storyCard }
        clickText("Write a short story")
        val writer = await<StoryWritingCreationFragment>().bindingView
        writer.inputTwo.setText("Tides")
        writer.inputOne.setText("Once the sea came in.")
        writer.imgFilter.performClick()
        val meta = await<CreationMetaFragment>().bindingView
        assertTrue(AppShell.idle { meta.chipGroup.childCount > 0 })
        // Selects the first chip the meta screen loaded.
        meta.chipGroup.getChildAt(0).performClick()
        meta.emailEdit.setText("A tale of the shore")
        meta.coverImage.performClick()
        val cover = pickPhoto()
        assertTrue(AppShell.idle { meta.cardView.isShown })
        meta.nameText.performClick()
        val preview = await<PostPreviewFragment>().bindingView
        // The story title typed into inputTwo shows as the preview's subtitle.
        assertEquals("Tides", preview.contentLayout.subtitle.text.toString())
        preview.messageInput.setText("My first story")
        preview.titleText.performClick()
        // The cover image is sent through the upload service, which is run here before waiting for
        // the success sheet.
        val service = Robolectric.buildService(FileUploadService::class.java, FileUploadService.intent).create().startCommand(0, 1)
        assertTrue(AppShell.idle(60_000) { dialogs(activity.supportFragmentManager).any { it is PaymentSuccessfulBS } })
        service.destroy()
        // The host reports a sheet's window as gone: its animation is shown here as a device shows it, and closes the sheet.
        val done = dialogs(activity.supportFragmentManager).filterIsInstance<PaymentSuccessfulBS>().single().binding<LottieCardBinding>().animationView
        // Waits for the animation's composition to load before making its drawable visible.
        assertTrue(AppShell.idle { done.composition != null })
        done.drawable.setVisible(true, false)
        await<CommunityFragment>().bindingView.mainView.recyclerView.row("My first story")
        val post = feedPosts().first { it.body == "My first story" }
        assertEquals("story", post.sub_type)
        // The cover key stored in the story metadata must hold the picked PNG's bytes.
        assertStored(post.attachments!!.single().story_metadata!!.cover_image!!, cover)
    }

    /**
     * Only the children currently attached, which for a RecyclerView are the rows laid out on
     * screen.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** The row that shows [text], scrolled to (each feed row fills the screen). */
    private fun RecyclerView.row(text: String): View {
        AppShell.idle(2000)
        // Scrolls one position at a time and searches the attached rows, because rows off screen
        // are not laid out.
        for (i in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(i)
            AppShell.idle(300)
            rows().firstOrNull { row -> row.texts().any { text in it } }?.let { return it }
        }
        // When no row matches, the error reports the adapter's item count.
        error("no row shows $text: ${adapter?.itemCount} items")
    }

    /**
     * Collects this view and every descendant carrying the id, depth first.
     */
    private fun View.withId(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).withId(id) } } ?: emptyList())

    /**
     * All text under a view, flattened; views that are neither text nor groups add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Recurses into child fragment managers, because a sheet can be shown from a nested fragment.
     */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }

    /** Presses the row of a shown sheet whose text is [text]. */
    private fun clickText(text: String) {
        var view: View? = null
        // Polls until a shown dialog holds a TextView with exactly this text.
        AppShell.idle { view = dialogs(activity.supportFragmentManager).firstNotNullOfOrNull { it.view?.find(text) }; view != null }
        // Climbs from the label to the nearest ancestor with a click listener, since that view
        // handles the tap.
        while (view != null && !view!!.hasOnClickListeners()) view = view!!.parent as? View
        view!!.performClick()
    }

    /**
     * Exact text match, returning the first hit in child order.
     */
    private fun View.find(text: String): View? = when (this) {
        is TextView -> if (this.text.toString() == text) this else null
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
