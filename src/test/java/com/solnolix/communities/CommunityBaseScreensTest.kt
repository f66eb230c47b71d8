/*
 * Runs the community post-download flow end to end through MainActivity and AppShell's Robolectric
 * harness. startADownload has another account upload a file and post it, signs in, opens the post
 * by deep link and accepts the download terms. Each download test then runs FileDownloaderService
 * by hand, waits for the progress dialog's success view and compares the stored bytes. The first
 * test goes on into My downloads to open and delete the file, and the second recreates the
 * activity before the download finishes. The last test checks that tapping a file no app can view
 * leaves My downloads on screen.
 */
package com.solnolix.communities

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.downloaded_files.DownloadTCBS
import com.solnolix.communities.ui.downloaded_files.DownloadedFiles
import com.solnolix.communities.ui.downloaded_files.DownloadedFilesAdapter
import com.solnolix.communities.ui.downloaded_files.FileDownloaderService
import com.solnolix.communities.ui.single_post.SinglePostFragment
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared community pieces: a post file's download into My downloads, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityBaseScreensTest {
    @After
    fun stop() = AppShell.close()

    @Test
    fun downloadAPostFileThenOpenAndDeleteItInMyDownloads() {
        // A cycling byte pattern rather than zeros, so a truncated or misordered copy fails
        // assertArrayEquals.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val (activity, _) = startADownload("Sheet attached", "lyrics-sheet.pdf", bytes)
        // The host's part: Android creates the started service; Robolectric hands over its intent.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val started = shadowOf(app).nextStartedService
        assertEquals(FileDownloaderService::class.java.name, started.component?.className)
        // startCommand runs the service's start with flags 0 and start id 1, and the downloaded
        // file's path is read back from the intent's file extra.
        Robolectric.buildService(FileDownloaderService::class.java, started).create().startCommand(0, 1)
        val file = File(started.getStringExtra("file")!!)
        // Waits for the progress dialog's success view; the safe calls cover polls made before the
        // dialog or view exists.
        assertTrue(AppShell.idle { activity.progressADialog?.findViewById<View>(R.id.success_view)?.isShown == true })
        assertArrayEquals(bytes, file.readBytes())
        // The dialog's view-downloads link navigates to My downloads, which the cast below
        // asserts.
        activity.progressADialog!!.findViewById<View>(R.id.txt_view_downloads).performClick()
        AppShell.idle(500)
        val downloads = activity.shown() as DownloadedFiles
        val row = downloads.bindingView.recyclerView.rowShowing(file.name)
        row.itemView.performClick()
        // Tapping a row must start a view intent for the file.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        (row as DownloadedFilesAdapter.DownloadedFilesViewHolder).binding.imageView.performClick()
        // Deleting through the row's option sheet must remove the file from disk and, once the
        // list refreshes, its row from the screen.
        activity.sheet<OptionMenuBottomSheetFragment>().content.press("Delete file")
        assertFalse(file.exists())
        assertTrue(AppShell.idle { downloads.requireView().texts().none { file.name in it } })
    }

    @Test
    fun aDownloadFinishedAfterTheScreenIsRecreatedIsShownAndKept() {
        val bytes = ByteArray(2000) { (it % 13).toByte() }
        val (_, id) = startADownload("Notes attached", "notes.pdf", bytes)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
        // Recreates the activity before the service runs, so the download finishes while a new
        // activity is the one showing the progress dialog.
        val activity = AppShell.recreate()
        Robolectric.buildService(FileDownloaderService::class.java, started).create().startCommand(0, 1)
        assertTrue(AppShell.idle { activity.progressADialog?.findViewById<View>(R.id.success_view)?.isShown == true })
        assertArrayEquals(bytes, File(started.getStringExtra("file")!!).readBytes())
        // Removes the post this test created, acting as its author.
        StandInUser("ravi").call("DELETE", "/api/community/posts/$id")
    }

    /** Ravi posts [body] with the file [name] attached; the signed-in user opens the post and downloads it, accepting the terms. */
    private fun startADownload(body: String, name: String, bytes: ByteArray): Pair<MainActivity, String> {
        val ravi = StandInUser("ravi")
        val url = ravi.upload(name, bytes)
        // The post body is raw JSON with a single document attachment that points at the uploaded
        // file's url.
        val id = ravi.post("general", """{"body": "$body", "attachments": [{"type": "document", "url": "$url"}]}""")
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("forward_uri", "https://app.example/community/post/$id")
        val activity = AppShell.open(intent = intent)
        val single = activity.shown() as SinglePostFragment
        AppShell.idle { single.bindingView.imgDownload.isShown }
        single.bindingView.imgDownload.performClick()
        val terms = activity.sheet<DownloadTCBS>().content
        // Ticks the terms checkbox before pressing download in the terms sheet.
        terms.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        terms.findViewById<View>(R.id.txt_download).performClick()
        return activity to id
    }

    /** A downloaded file that no installed app can view: tapping it opens nothing, and My downloads stays. */
    @Test
    fun openADownloadedFileThatNoAppCanView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Writes the file into the Downloads directory under app files, where My downloads lists
        // it.
        val file = File(File(app.filesDir, Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }, "no-viewer-for-this.pdf")
        file.writeBytes(ByteArray(100))
        val activity = AppShell.open(R.id.downloadedFiles)
        val downloads = activity.shown() as DownloadedFiles
        // With checkActivities on, starting an activity that no installed app resolves throws, as
        // it would on a device without a viewer.
        shadowOf(app).checkActivities(true)
        downloads.bindingView.recyclerView.rowShowing(file.name).itemView.performClick()
        // The app must absorb that failure and stay on My downloads.
        assertTrue(activity.shown() is DownloadedFiles)
        file.delete()
    }
}
