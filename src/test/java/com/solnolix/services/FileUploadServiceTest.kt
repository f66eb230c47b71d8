/*
 * Checks an audio clip's path from ChatWindowFragment through FileUploadService into storage and
 * back into the chat. uploadToS3 only starts the service, and Robolectric records a started
 * service without running it. So the test builds the service from that recorded intent and runs
 * its onStartCommand itself. It then waits for the fragment's upload dialog to close, finds the
 * new audio message, and downloads the stored bytes to compare them with the clip.
 */
package com.solnolix.services

import androidx.core.os.bundleOf
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.communities.ui.chat.chat_window.ChatWindowFragment
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A file upload from a screen runs in the background service, through AWS's SDK, to the stand-in's storage. */
@RunWith(RobolectricTestRunner::class)
class FileUploadServiceTest {
    @After
    fun stop() = AppShell.close()

    @Test
    fun aRecordedClipUploadsInTheBackgroundAndIsSentToTheChat() {
        AppShell.signIn()
        val activity = AppShell.open(R.id.chatWindowFragment, bundleOf("groupId" to "ch1"))
        val chat = activity.shown() as ChatWindowFragment
        // Lists the attachment URLs of audio messages among ch1's first 20. Comparing this list
        // before and after picks out the message the upload added.
        fun audio() = runBlocking { GlobalContext.get().get<CoreRepository>().getMessages("ch1", 1, 20) }.payload!!.messages!!
            .filter { it.attachment?.type == "audio" }.map { it.attachment!!.url!! }
        val before = audio()
        // 3000 bytes that count up and wrap from 127 to -128, so that a truncated or reordered
        // upload would not match.
        val clip = File(activity.cacheDir, "clip.wav").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        chat.uploadToS3(clip.path) // as the audio sheet hands its take back
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        val service = Robolectric.buildService(FileUploadService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
        // The safe call is false while no dialog exists, so the wait ends only after a dialog has
        // appeared and then closed, within 30 seconds.
        AppShell.idle(30_000) { chat.fileUploadDialog?.isShowing == false }
        assertEquals(100, chat.progressPercentage!!.progress)
        var sent: String? = null // the message is sent after the upload's dialog closes
        AppShell.idle { audio().firstOrNull { it !in before }?.also { sent = it } != null }
        // The part of the sent URL after ".example/" is fetched from the server's local port under
        // the uploads path.
        val stored = URL("http://127.0.0.1:${AppShell.server.port()}/unlu-community-uploads/" + sent!!.substringAfter(".example/"))
        assertArrayEquals(clip.readBytes(), stored.readBytes())
        // Destroys the service by hand, since the test created it outside the app's own start.
        service.destroy()
    }
}
