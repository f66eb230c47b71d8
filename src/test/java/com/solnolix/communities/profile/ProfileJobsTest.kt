/*
 * Drives the profile screens end to end under Robolectric. Each test opens a destination through
 * AppShell, waits with AppShell.idle for asynchronous loads, presses the views the screens bind,
 * and then checks the outcome through the CoreRepository taken from Koin's global context. Helpers
 * find text inside view trees (texts, row), wait for a fragment to become the shown one (await),
 * or wait for a child sheet to get its view (sheet). Before each test the signed-in user's id is
 * written into CoreDatabase, and after each test the shell is closed. Two content providers at the
 * end answer the media authority: one serves a single picked image file, and the other pages three
 * picture rows by limit and offset.
 */
package com.solnolix.communities.profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.database.Cursor
import android.database.MatrixCursor
import android.app.Activity
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import com.solnolix.profile.settings.AccountSettingsFragment
import com.solnolix.services.FileUploadService
import com.solnolix.uploadBSDFragment.UploadBSDFragment
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import android.net.Uri
import android.provider.OpenableColumns
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetCompose
import com.solnolix.communities.ui.chat.chat_window.ChatWindowFragment
import com.solnolix.communities.ui.profile.newProfile.AddInfoBs
import com.solnolix.communities.ui.profile.newProfile.ArtistInformationFragment
import com.solnolix.communities.ui.profile.newProfile.HeaderView
import com.solnolix.communities.ui.profile.newProfile.OfferingsViewHolder
import com.solnolix.communities.ui.profile.newProfile.SendMessageBottomSheet
import com.solnolix.communities.ui.profile.newProfile.UnluUserProfile
import com.solnolix.communities.ui.profile.newProfile.UserInputListBs
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import com.solnolix.communities.ui.profile.user.UserProfileFragment
import com.solnolix.communities.ui.profile.user_collab.UserCollabFragment
import com.solnolix.communities.StandInUser
import com.solnolix.login.press
import com.solnolix.login.withText
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import androidx.paging.PagingSource
import com.solnolix.megadatasource.pagedatasource.LocalVideosDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The profile jobs from the app's start (signed in as asha), pressing the screens' own views, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter, not a stored value, so each use looks the repository up in whichever Koin context
     * the current test started.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    /** The running app's Koin goes with the test, as StartJobsTest's does. */
    @After
    fun stop() = AppShell.close()

    /** Signs in as asha, and keeps her user id as the login screens do once her profile loads. */
    @Before
    fun signIn() {
        AppShell.signIn()
        // The id is read back from the repository after signing in, and both !! make setup fail at
        // once if the profile call returns no payload or no id.
        GlobalContext.get().get<CoreDatabase>().setUserId(runBlocking { repository.getUserProfile("asha") }.payload!!.id!!)
    }

    /**
     * Collects the text of every TextView in a view tree, depth first in child order; views that
     * are neither TextView nor ViewGroup add nothing, so a row of only images yields an empty
     * list.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The shown row of [list] with a text that holds [text], once it shows. */
    private fun row(list: RecyclerView, text: String): View {
        // Only the RecyclerView's attached children are searched, so a row outside the laid-out
        // range is not found; the match is a substring test on any text in the row.
        AppShell.idle { (0 until list.childCount).any { i -> list.getChildAt(i).texts().any { it.contains(text) } } }
        // The search is repeated because idle's result is ignored above; if nothing matches, the
        // error lists every shown row's texts so the failure shows what was there.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> row.texts().any { it.contains(text) } }
            ?: error("no row '$text' in ${(0 until list.childCount).map { list.getChildAt(it).texts() }}")
    }

    /**
     * The reified type lets the is-check see T at run time; if the wait ends without a match, the
     * cast throws instead of returning a wrong fragment.
     */
    private inline fun <reified T : Fragment> MainActivity.await(): T {
        AppShell.idle { shown() is T }
        return shown() as T
    }

    /**
     * A sheet is added by a later transaction and gets its view afterwards, so the wait requires
     * the view, not just the tag; a tag that never appears fails at the cast.
     */
    private inline fun <reified T : Fragment> Fragment.sheet(tag: String): T {
        AppShell.idle { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as T
    }

    /** Another user's profile (the destination every author and member tap leads to), then its message button. */
    private fun openRavi(): Pair<MainActivity, UnluUserProfile> {
        // Waits until postsText shows the loaded name, so callers get a profile that has finished
        // its first load.
        val activity = AppShell.open(R.id.otherUserProfileFragment, bundleOf("userId" to "ravi"))
        val profile = activity.await<UnluUserProfile>()
        AppShell.idle { profile.bindingView.postsText.text.toString() == "Ravi Menon" }
        return activity to profile
    }

    /**
     * Blocking read straight from the repository, so assertions see what the backend stored rather
     * than what a screen shows; !! fails the test if the payload is missing.
     */
    private fun asha() = runBlocking { repository.getUserProfile("asha") }.payload!!

    @Test
    fun viewAProfileAndMessageTheUser() {
        val (activity, profile) = openRavi()
        assertEquals("ravi", profile.bindingView.joinedText.text.toString())
        row(profile.bindingView.postsList, "Composer")
        // followingText acts as the message button here, and pressing it navigates to a chat
        // window whose groupId argument names the conversation.
        profile.bindingView.followingText.performClick()
        val groupId = activity.await<ChatWindowFragment>().requireArguments().getString("groupId")!!
        // The conversation is fetched by that groupId (page 1, 20 per page), and its other user
        // must be u2, the id used elsewhere for the opened profile's owner.
        assertEquals("u2", runBlocking { repository.getMessages(groupId, 1, 20) }.payload!!.group!!.other_user!!.id)
    }

    @Test
    fun messageAUserAboutTheirOffering() {
        AppShell.signIn("ravi", "ravi-pass")
        // Overwrites the id stored by signIn, so this test acts as the other account while viewing
        // the first one's profile.
        GlobalContext.get().get<CoreDatabase>().setUserId("u2")
        val profile = AppShell.open(R.id.otherUserProfileFragment, bundleOf("userId" to "asha")).await<UnluUserProfile>()
        // The offering row is found by its title; its view holder's actionImage opens the
        // send-message sheet.
        val offering = row(profile.bindingView.postsList, "Lyric reviews")
        (profile.bindingView.postsList.getChildViewHolder(offering) as OfferingsViewHolder).view.actionImage.performClick()
        profile.sheet<SendMessageBottomSheet>("send_message").bindingView!!.clearButton.performClick()
        // A lambda, so each call fetches the direct messages again; idle polls it until one
        // exists, and then the first must carry a user_offering attachment.
        val sent = { StandInUser("ravi").call("GET", "/api/community/direct_messages/asha")!!.asJsonObject["messages"].asJsonArray }
        AppShell.idle { sent().size() > 0 }
        assertEquals("user_offering", sent()[0].asJsonObject["attachment"].asJsonObject["type"].asString)
    }

    @Test
    fun editMyProfileInfo() {
        val profile = AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>()
        AppShell.idle { profile.bindingView.postsText.text.toString() == "Asha Rao" }
        profile.bindingView.editIcon.performClick()
        val form = profile.sheet<ArtistInformationFragment>(ArtistInformationFragment.TAG).bindingView
        // Waits, with a limit of 2000, until inputOne has been filled from the loaded profile, so
        // the new text is set on a loaded form.
        AppShell.idle(2000) { !form.inputOne.text.isNullOrEmpty() }
        form.inputOne.setText("Lyricist, poet and teacher")
        // imageRight saves the form; the backend bio is polled first, then nameText, which shows
        // the bio on the profile, and each wait is followed by an assertion because idle's result
        // is ignored.
        form.imageRight.performClick()
        AppShell.idle { asha().bio == "Lyricist, poet and teacher" }
        assertEquals("Lyricist, poet and teacher", asha().bio)
        AppShell.idle { profile.bindingView.nameText.text.toString() == "Lyricist, poet and teacher" }
        assertEquals("Lyricist, poet and teacher", profile.bindingView.nameText.text.toString())
    }

    @Test
    fun pickedLanguagesReplaceTheProfilesLanguages() {
        val profile = AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>()
        AppShell.idle { profile.bindingView.postsText.text.toString() == "Asha Rao" }
        profile.bindingView.editIcon.performClick()
        val info = profile.sheet<ArtistInformationFragment>(ArtistInformationFragment.TAG)
        AppShell.idle(2000) { !info.bindingView.inputOne.text.isNullOrEmpty() }
        // labelThree opens the language list as a sheet that is a child of the info sheet, not of
        // the profile.
        info.bindingView.labelThree.performClick()
        val languages = info.sheet<UserInputListBs>("user_input_bs").bindingView!!
        // The stored languages start as Hindi and English; after only English is picked and saved,
        // the stored list must be exactly English, so picks replace the old list rather than add
        // to it.
        row(languages.list, "English").performClick()
        languages.button.performClick()
        info.bindingView.imageRight.performClick()
        // Waits for the stored list to move off its starting value, then asserts the exact
        // content.
        AppShell.idle { asha().languages != listOf("Hindi", "English") }
        assertEquals(listOf("English"), asha().languages)
    }

    @Test
    fun anUncheckedLanguageIsNotKept() {
        val profile = AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>()
        AppShell.idle { profile.bindingView.postsText.text.toString() == "Asha Rao" }
        profile.bindingView.editIcon.performClick()
        val info = profile.sheet<ArtistInformationFragment>(ArtistInformationFragment.TAG)
        AppShell.idle(2000) { !info.bindingView.inputOne.text.isNullOrEmpty() }
        info.bindingView.labelThree.performClick()
        val languages = info.sheet<UserInputListBs>("user_input_bs").bindingView!!
        // English is pressed once and Hindi twice; the second press unchecks Hindi, so only
        // English is saved.
        row(languages.list, "English").performClick()
        row(languages.list, "Hindi").performClick()
        row(languages.list, "Hindi").performClick()
        languages.button.performClick()
        info.bindingView.imageRight.performClick()
        AppShell.idle { asha().languages != listOf("Hindi", "English") }
        assertEquals(listOf("English"), asha().languages)
    }

    @Test
    fun myOwnCreditsShowTickedInTheCreditsSheet() {
        val profile = AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>()
        val list = profile.bindingView.postsList
        (list.getChildViewHolder(row(list, "Credits")) as HeaderView).view.leftIcon.performClick()
        val credits = profile.sheet<UserInputListBs>("user_input_bs").bindingView!!
        // Songwriter is expected ticked and Composer unticked, each read from its own row's
        // checkbox.
        assertEquals(listOf(true, false), listOf("Songwriter", "Composer").map { row(credits.list, it).findViewById<CompoundButton>(R.id.checkbox).isChecked })
    }

    @Test
    fun addAnOffering() {
        val profile = AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>()
        val list = profile.bindingView.postsList
        (list.getChildViewHolder(row(list, "Offerings")) as HeaderView).view.leftIcon.performClick()
        val form = profile.sheet<AddInfoBs>("add_info").bindingView!!
        // linkInput takes the offering's title and titleInput its description, as the assertions
        // below read them back.
        form.linkInput.setText("Lyric doctoring")
        form.titleInput.setText("A second pair of eyes on your song")
        form.postButton.performClick()
        AppShell.idle { asha().offerings?.any { it.title == "Lyric doctoring" } == true }
        // single requires exactly one offering with that title, so a duplicate save fails here;
        // the last lookup checks that the profile list shows it too.
        assertEquals("A second pair of eyes on your song", asha().offerings!!.single { it.title == "Lyric doctoring" }.desc)
        row(profile.bindingView.postsList, "Lyric doctoring")
    }

    @Test
    fun shareAProfile() {
        AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>().also { mine ->
            AppShell.idle { mine.bindingView.postsText.text.toString() == "Asha Rao" }
            mine.bindingView.menuIcon.performClick()
            // The sheet's items are Compose rows; each calls the sheet's click handler with its id (32: share).
            mine.sheet<OptionMenuBottomSheetCompose>("OptionMenuBottomSheetFragment").onOptionMenuClick!!(32)
            // The share action starts a chooser; the intent it wraps must carry, as EXTRA_TEXT, a
            // profile link ending in the user id u1.
            val chooser = shadowOf(mine.requireActivity()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals("https://app.example/profile/u1", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun theProfileMenuOpenWhileTheScreenIsRecreatedCloses() {
        AppShell.open(R.id.unluUserProfile).await<UnluUserProfile>().also { mine ->
            AppShell.idle { mine.bindingView.postsText.text.toString() == "Asha Rao" }
            mine.bindingView.menuIcon.performClick()
            mine.sheet<OptionMenuBottomSheetCompose>("OptionMenuBottomSheetFragment")
        }
        // The menu sheet is opened and awaited first, then the activity is recreated and the new
        // profile fragment is awaited.
        val again = AppShell.recreate().await<UnluUserProfile>()
        // idle's boolean result is asserted here, so a sheet that is restored instead of closed
        // fails the test rather than just timing out.
        assertEquals(true, AppShell.idle { again.childFragmentManager.findFragmentByTag("OptionMenuBottomSheetFragment") == null })
    }

    @Test
    fun seeAUsersPosts() {
        val (activity, profile) = openRavi()
        // contentLayout opens the user's posts screen, and a known post's text must show in its
        // list.
        profile.bindingView.contentLayout.performClick()
        val posts = activity.await<UserPostsFragment>()
        row(posts.bindingView.list, "Humming something new")
    }

    /** A fellow's profile (the fellows list opens the older profile), its Collab tab: the posts they collaborated on. */
    @Test
    fun seeAUsersCollabPosts() {
        // Another account first posts a collab on parent post p2, so the Collab tab has a row to
        // show.
        StandInUser("meera").post("general", """{"body": "A bridge for the tune", "sub_type": "music", "collab_parent_post_id": "p2"}""")
        val activity = AppShell.open(R.id.fellows_fragment, bundleOf("class_id" to "f1"))
        AppShell.idle { activity.shown().requireView().withText("Meera Das") != null }
        // The member's name is pressed only after the fellows list for class f1 shows it.
        activity.shown().requireView().press("Meera Das")
        val profile = activity.await<UserProfileFragment>()
        // Tab index 1 is the Collab tab; its fragment is created after the select, so the wait
        // requires a view before single picks the only one.
        profile.bindingView.tabLayout.getTabAt(1)!!.select()
        AppShell.idle { profile.childFragmentManager.fragments.any { it is UserCollabFragment && it.view != null } }
        val collabs = profile.childFragmentManager.fragments.single { it is UserCollabFragment } as UserCollabFragment
        row(collabs.bindingView.list, "A bridge for the tune")
    }

    /**
     * Account settings' photo: a gallery pick, the crop, the upload in the background service to the stand-in's
     * storage, then the profile holds the uploaded picture's address.
     */
    @Test
    @Config(shadows = [FileImageDecoder::class])
    fun changeMyProfilePhoto() {
        val activity = AppShell.open(R.id.account_settings)
        val account = activity.await<AccountSettingsFragment>()
        AppShell.idle { account.bindingView.edtName.text.toString() == "Asha Rao" }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        account.bindingView.userProfileBg.performClick()
        AppShell.idle { activity.supportFragmentManager.fragments.any { it is UploadBSDFragment && it.view != null } }
        activity.supportFragmentManager.fragments.first { it is UploadBSDFragment }.requireView().findViewById<View>(R.id.open_gallery).performClick()
        // A 4 by 2 PNG is written to the cache as picked.png, the file that Gallery.openFile
        // serves for any uri.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, File(activity.cacheDir, "picked.png").outputStream())
        // Registers Gallery under the media authority, so the content uri handed back below
        // resolves to it.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val host = shadowOf(activity)
        // Answers the gallery intent the app started with RESULT_OK and a media uri; Gallery never
        // reads the uri's id.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // Lets the app handle the pick and start the crop activity that is read next.
        AppShell.idle(1000)
        val crop = host.nextStartedActivityForResult.intent
        // The crop activity is built and set up with the app's own intent, so it crops for real;
        // its result code and intent are then handed back as the result of that intent.
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        host.receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        account.bindingView.btnUpdate.performClick()
        // The update press starts the upload service; the service is built from that start intent
        // and given one start command, with flags 0 and start id 1.
        val service = Robolectric.buildService(FileUploadService::class.java, host.nextStartedService).create().startCommand(0, 1)
        AppShell.idle(30_000) { asha().profile_pic?.startsWith("https://profile-images.example/") == true }
        // The part of profile_pic after the host is fetched from the local server's
        // user-profilepic path, and its bytes must equal the crop's output file, so the cropped
        // picture is the one uploaded.
        val stored = URL("http://127.0.0.1:${AppShell.server.port()}/user-profilepic/" + asha().profile_pic!!.substringAfter(".example/"))
        assertArrayEquals(File(crop.getParcelableExtra("com.yalantis.ucrop.OutputUri", Uri::class.java)!!.path!!).readBytes(), stored.readBytes())
        service.destroy()
    }

    /** The photo sheet's recent row lists each picture on the device, the newest among them. */
    @Test
    fun thePhotoSheetListsEveryRecentPicture() {
        // Registers Pictures before the screen opens, so the photo sheet's recent list queries it.
        Robolectric.setupContentProvider(Pictures::class.java, "media")
        val activity = AppShell.open(R.id.account_settings)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.await<AccountSettingsFragment>().bindingView.userProfileBg.performClick()
        AppShell.idle { activity.supportFragmentManager.fragments.any { it is UploadBSDFragment && it.view != null } }
        val list = activity.supportFragmentManager.fragments.first { it is UploadBSDFragment }.requireView().findViewById<RecyclerView>(R.id.recent_video_list)
        // Pictures holds three rows, so the list holds three items once loaded.
        AppShell.idle(3000) { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // A direct append load at key 4 with load size 1 must return an empty page with previous
        // key 3 and no next key, so paging ends after the last row.
        val end = runBlocking { LocalVideosDataSource(activity.contentResolver).load(PagingSource.LoadParams.Append(4, 1, false)) }
        assertEquals(PagingSource.LoadResult.Page(emptyList(), 3, null), end)
    }
}

/** The gallery's side of a pick: the picture's name and bytes, as its provider answers them. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers every query with one row holding only the display name me.png, whatever the
     * projection or selection.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("me.png")) }
    override fun getType(uri: Uri) = "image/png"
    /**
     * Opens the cached picked.png read-only for any uri and mode, so the test must write that file
     * before the app reads it.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "picked.png"), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Writes change nothing: insert gives no uri, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The device's pictures, newest first: three rows that a query pages through by its limit and offset. */
class Pictures : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ids run 3 down to 1, newest first, skipping QUERY_ARG_OFFSET rows and keeping at most
     * QUERY_ARG_LIMIT; with offset 1 and limit 1 this yields id 2 named p2.png. A missing key
     * reads as 0, so a missing limit yields no rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)).apply {
            (3 downTo 1).drop(args!!.getInt(ContentResolver.QUERY_ARG_OFFSET)).take(args.getInt(ContentResolver.QUERY_ARG_LIMIT)).forEach { addRow(arrayOf(it, "p$it.png")) }
        }
    /**
     * The selection-based query returns null, so only the Bundle query above yields rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
