/*
 * Runs the app's remaining flows end to end under Robolectric, each starting where a user would.
 * Each test then checks what the app does: intents it starts, URLs its web views load, toasts,
 * notifications, stored flags and downloaded files. Class-wide shadows replace the DRM and PDF
 * renderer classes, and one test swaps in a DRM that refuses its scheme. Compose screens are
 * driven through their semantics tree by tapText, and fragment screens through bindings and view
 * ids. One test uploads a file to the test server's port so that the app can download it, and each
 * test closes the shell afterwards.
 */
package com.solnolix.other

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.MoreTab.MoreTabBs
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.CommonWebViewFragment
import com.solnolix.base.WhatsappNotificationsBS
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.single_post.SinglePostFragment
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.PreReadsFragment
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.profile.ReferralFragment
import com.solnolix.services.UnloFirebaseMessagingService
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.await
import com.solnolix.start.AppShell.shown
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.unluclass.fragments.masterclass.RateUsFragment
import com.solnolix.webview.DeepLinkWebViewFragment
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** The other jobs (web pages, terms, push, PDF, rating, WhatsApp, support), each from its place in the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OtherJobsTest.ShadowWidevine::class, OtherJobsTest.ShadowPdfRenderer::class])
class OtherJobsTest {
    /** The device's Widevine DRM, which the host lacks: the support mail reads its version and security level. */
    @Implements(MediaDrm::class)
    class ShadowWidevine {
        /**
         * Every property other than "version" returns "L3". The help mail test checks that the
         * version shows up as "DRM:- 16.1".
         */
        @Implementation
        fun getPropertyString(name: String) = if (name == "version") "16.1" else "L3"
    }

    /** A device without Widevine: the DRM refuses its scheme. */
    @Implements(MediaDrm::class)
    class ShadowNoWidevine {
        /**
         * The constructor shadow makes every MediaDrm creation throw UnsupportedSchemeException,
         * so the help flow must still send its mail without one.
         */
        @Implementation
        fun __constructor__(uuid: UUID): Unit = throw UnsupportedSchemeException("no Widevine")
    }

    /** The host's PDF renderer takes no file descriptor (its libcore lacks FileDescriptor.getOwnerId$): it reads no file. */
    @Implements(PdfRenderer::class)
    class ShadowPdfRenderer {
        /**
         * Every PdfRenderer creation throws IOException, so the PDF test checks the downloaded
         * bytes and the progress view, not a rendered page.
         */
        @Implementation
        fun __constructor__(input: ParcelFileDescriptor): Unit = throw IOException("no PDF renderer on the host")
    }

    /**
     * The application instance, used for strings, system services, the activity checker and the
     * external files directory.
     */
    private val app = ApplicationProvider.getApplicationContext<UnloApplication>()
    /**
     * A getter, so each use asks the current Koin context for the database instead of keeping the
     * one present when the test class was built.
     */
    private val db get() = GlobalContext.get().get<CoreDatabase>()

    @After
    fun stop() = AppShell.close()

    /** Taps the Compose element under this view that shows [text], as a finger would. */
    private fun View.tapText(text: String) {
        // A depth-first search: it checks a node's Text entries for an exact match before its
        // children, and returns the first hit or null.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        // Uses the first Compose root under this view and its unmerged tree, so each text node is
        // matched on its own rather than merged into its parent.
        val root = allViews.filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        var node = find(root) ?: error("no '$text' shown")
        // Climbs to the nearest ancestor with an OnClick action, e.g. from a label to its
        // clickable row. A text with no clickable ancestor fails on the null parent.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        // Invokes the click action directly; no touch events are sent.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments; returns null when
     * none matches.
     */
    private fun MainActivity.sheet(kind: Class<out Fragment>) = supportFragmentManager.fragments.firstOrNull(kind::isInstance)

    /**
     * The URL last passed to loadUrl on this web view, as its shadow recorded it.
     */
    private fun WebView.loaded() = shadowOf(this).lastLoadedUrl

    @Test
    fun moreOpensSignedInPagesAndHelpMailsSupport() {
        AppShell.signIn()
        val activity = AppShell.open(R.id.more_tab_compose)
        // The label holds a line break, and the match is exact, so the newline must be included.
        activity.shown().requireView().tapText("Help &\nSupport")
        AppShell.idle { shadowOf(activity).peekNextStartedActivity() != null }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail body carries the DRM version supplied by ShadowWidevine.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("DRM:- 16.1"))
        activity.shown().requireView().tapText("Blog")
        AppShell.idle(3000) { activity.shown() is CommonWebViewFragment }
        assertEquals("https://company.example/blog", activity.shown().requireView().await<WebView>(R.id.web_view).loaded())
        // a dashboard's rooms page is on the app's own host, so it goes with the signed-in user's token
        (activity.shown() as CommonWebViewFragment).openWebViewWithToken("https://community.example/club/c1/rooms")
        AppShell.idle(1000)
        assertEquals("https://community.example/club/c1/rooms", activity.shown().requireView().await<WebView>(R.id.web_view).loaded())
        // The raw access token from the database must appear in the cookies for the app host after
        // the token-carrying load.
        assertTrue(CookieManager.getInstance().getCookie("https://app.example").contains(db.accessTokenRaw!!))
    }

    @Test
    @Config(shadows = [ShadowNoWidevine::class])
    fun helpMailsSupportFromADeviceWithoutWidevine() {
        val activity = AppShell.open(R.id.more_tab_compose)
        // Same path as the first test, but creating the DRM throws; a SENDTO intent must still be
        // started.
        activity.shown().requireView().tapText("Help &\nSupport")
        AppShell.idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun helpFromTheMoreSheetSaysSoWhenNoMailAppIsInstalled() {
        // Makes starting an activity that nothing resolves throw, as on a device with no mail app.
        // The app must turn that into the application_not_found toast.
        shadowOf(app).checkActivities(true)
        val activity = AppShell.open()
        activity.bindingView!!.bottomCustomView.more.performClick()
        // The sheet is a dialog, so its Compose content sits under the dialog window's decor view,
        // not the activity's views.
        AppShell.idle { activity.sheet(MoreTabBs::class.java) != null }
        (activity.sheet(MoreTabBs::class.java) as MoreTabBs).requireDialog().window!!.decorView.tapText("Help &\nSupport")
        AppShell.idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.application_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnhandledLinkOpensItsWebView() {
        val link = "https://i.app.example/songs/monsoon"
        val activity = AppShell.open(intent = Intent(app, MainActivity::class.java).putExtra("forward_uri", link))
        // A link with no screen of its own opens DeepLinkWebViewFragment, whose web view loads the
        // link unchanged.
        assertTrue(activity.shown() is DeepLinkWebViewFragment)
        assertEquals(link, activity.shown().requireView().allViews.filterIsInstance<WebView>().first().loaded())
    }

    @Test
    fun aMailLinkOnAnUnhandledLinksPageOpensTheMailApp() {
        val activity = AppShell.open(intent = Intent(app, MainActivity::class.java).putExtra("forward_uri", "https://i.app.example/songs/monsoon"))
        val web = activity.shown().requireView().allViews.filterIsInstance<WebView>().first()
        // Drops the intents started while opening, so the next intent read is the one from the
        // mail link.
        shadowOf(activity).clearNextStartedActivities()
        // a tap on the page's mail link, as the web view hands it to its client
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:help@app.example")
        // The mailto link goes to an outside app as the intent's data instead of loading in the
        // page.
        assertEquals(Uri.parse("mailto:help@app.example"), shadowOf(activity).nextStartedActivity?.data)
    }

    @Test
    fun referralTermsOpenInTheirSheet() {
        AppShell.signIn()
        val activity = AppShell.open(R.id.referralFragment)
        (activity.shown() as ReferralFragment).bindingView.termsTv.performClick()
        AppShell.idle(1000) { activity.sheet(TermsAndConditionsBSF::class.java) != null }
        val terms = activity.sheet(TermsAndConditionsBSF::class.java)!!.requireView().await<WebView>(R.id.webView)
        // The terms sheet's web view loads the referral_terms_url string resource as is.
        assertEquals(app.getString(R.string.referral_terms_url), terms.loaded())
    }

    @Test
    fun aPushIsShownAndItsTapOpensThePost() {
        val activity = AppShell.open()
        // The extra field is JSON whose "extra" value is itself a JSON string carrying post_id p1.
        val push = Bundle().apply {
            putString("type", "1401"); putString("title", "Ravi commented on your post")
            putString("extra", """{"extra":"{\"post_id\":\"p1\"}"}""")
        }
        // The messaging service is built but never started; the message is handed to it directly.
        Robolectric.buildService(UnloFirebaseMessagingService::class.java).get().onMessageReceived(RemoteMessage(push))
        AppShell.idle(1000)
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { shadowOf(it).contentTitle == "Ravi commented on your post" }
        // savedIntent is the intent inside the notification's PendingIntent, that is, what a tap
        // would deliver.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // the running shell (singleTask) takes the tap as a new intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        AppShell.idle(1000) { activity.shown() is SinglePostFragment }
        assertTrue(activity.shown() is SinglePostFragment)
        // The post id from the nested JSON reaches the post screen as its postId argument.
        assertEquals("p1", activity.shown().requireArguments().getString("postId"))
    }

    @Test
    fun aWorkbookPdfOpensFromThePreReads() {
        val pdf = minimalPdf()
        // The PUT stores the PDF on the test server first, expecting status 200, so the app has a
        // file to download.
        val url = "http://127.0.0.1:${AppShell.server.port()}/workbooks/w1.pdf"
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(pdf) }; assertEquals(200, responseCode)
        }
        val item = PreReads(_id = "pr1", type = "pdf", value = url, title = "Workbook")
        // The pre-reads screen opens with one pdf item pointing at the uploaded file.
        val activity = AppShell.open(R.id.pre_reads_fragment, Bundle().apply { putParcelableArray("pre_reads", arrayOf(item)) })
        // Waits for the list to lay out a row before clicking the first one.
        AppShell.idle(1000) { (activity.shown() as PreReadsFragment).bindingView.recyclerList.childCount > 0 }
        (activity.shown() as PreReadsFragment).bindingView.recyclerList.getChildAt(0).performClick()
        AppShell.idle(300)
        // The viewer is the pre-reads screen's child fragment tagged "bs".
        val viewer = activity.shown().childFragmentManager.findFragmentByTag("bs")!!
        // The progress view turning GONE marks the end of the download. With the renderer set to
        // throw, the saved bytes are what the test checks.
        AppShell.idle { viewer.view?.findViewById<View>(R.id.progress_view)?.visibility == View.GONE }
        assertEquals(View.GONE, viewer.requireView().findViewById<View>(R.id.progress_view).visibility)
        // The file is saved in the app's external files directory under the URL's last segment,
        // w1.pdf, byte for byte.
        assertTrue(File(app.getExternalFilesDir(null), "w1.pdf").readBytes().contentEquals(pdf))
    }

    /**
     * A small one-page PDF as bytes; the downloaded file must equal it exactly.
     */
    private fun minimalPdf() = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF".toByteArray()

    @Test
    fun afterADownloadTheRatingSheetShowsAndFiveStarsGoToTheStore() {
        // a new process has no local broadcast manager yet (the host keeps the last test's)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val activity = AppShell.open()
        // Each call sends the download event on the local broadcast manager, then gives the app
        // 300 ms to react.
        val downloaded = { LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(MainActivity.KEY_DOWNLOAD_EVENT)); AppShell.idle(300) }
        downloaded()
        // The first download must show the rating sheet.
        val rate = activity.sheet(RateUsFragment::class.java)!!
        rate.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        // Five stars start an intent whose data ends with id=com.solnolix.
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("id=com.solnolix"))
        AppShell.idle(300)
        downloaded() // once rated, never again

        // After a rated download, a second download shows no rating sheet.
        assertNull(activity.sheet(RateUsFragment::class.java))
    }

    @Test
    fun theWhatsAppOptInAfterLoginIsSaved() {
        AppShell.signIn()
        db.putInt("show_whatsapp_popup", 1) // as a logout leaves it
        db.phoneNumber = "+919800000001" // as the phone login keeps it
        val activity = AppShell.open()
        // Opens the login sheet over a session that already exists.
        activity.openLoginPopUp()
        AppShell.idle(500)
        (activity.sheet(BaseLoginBSFrag::class.java) as BaseLoginBSFrag).successAnimDone()
        AppShell.idle(500)
        // The opt-in sheet follows the finished login sheet, and swOnOff turns the opt-in on.
        activity.sheet(WhatsappNotificationsBS::class.java)!!.requireView().findViewById<View>(R.id.swOnOff).performClick()
        // Waits for the local flag, then checks that the server profile also has whatsapp_opt_in
        // set to true.
        AppShell.idle { db.getWhatsappOptInState() }
        assertTrue(db.getWhatsappOptInState())
        val profile = runBlocking { GlobalContext.get().get<CoreRepository>().getUserProfile("asha") }.payload!!
        assertEquals(true, profile.whatsapp_opt_in)
    }
}
