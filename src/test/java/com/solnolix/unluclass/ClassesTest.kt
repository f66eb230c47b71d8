/*
 * Drives the class screens from MainActivity. Before each test a user is signed in and their
 * profile details are stored. Each test then opens MainActivity online on a destination through
 * openOnline and clicks views found by their text. It checks the destination, the shown fragment,
 * the intent started for payment, or what the repository reads back from the server. The helpers
 * below build a class's page and open a lesson on it. AppShell.idle bounds every wait, and
 * AppShell.close ends each test.
 */
package com.solnolix.unluclass

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.PurchaseRequestResponse
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.payment.PaymentActivity
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassFragment
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import com.solnolix.home.LearnFragment
import com.solnolix.unluclass.fragments.masterclass.MasterClassFragment
import com.solnolix.unluclass.fragments.masterclass.MyClassesBS
import com.solnolix.unluclass.fragments.masterclass.NotifyMeFragment
import com.solnolix.unluclass.fragments.myclasses.MyUnluClassesFragment
import com.solnolix.unluclass.fragments.previewclass.AllLessonsBSFrag
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameFragment
import com.solnolix.unluclass.fragments.previewclass.onCourseCompletionBottomSheet.CourseCompletionFragment
import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The classes' jobs from the app's start, signed in as asha (who bought c1) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClassesTest {
    /**
     * A getter, not a stored value, so each use asks the Koin of the application running now.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    @Before
    fun signIn() = signInAsAsha()

    @After
    fun stop() = AppShell.close()

    /**
     * Navigates to previewClassFragment with the class id and the afterPayment flag as arguments,
     * then idles 3 000 ms before the caller reads the page.
     */
    private fun classPage(classId: String, afterPayment: Boolean = false) =
        openOnline(R.id.previewClassFragment, bundleOf("classID" to classId, "afterPayment" to afterPayment))
            .also { AppShell.idle(3_000) }

    /**
     * Casts whatever fragment shown() gives, so on any other destination this throws
     * ClassCastException.
     */
    private val MainActivity.page get() = shown() as PreviewClassFragment

    /** Opens [classId]'s page and plays the lesson titled [lesson] from its list. */
    private fun openLesson(classId: String, lesson: String): VideoPlayerFragment {
        val activity = classPage(classId)
        activity.page.bindingView.episodeList.awaitText(lesson).performClick()
        // Waits up to 2 000 ms for the player destination; the cast below throws if it wasn't
        // reached.
        AppShell.idle(2_000) { activity.at == R.id.videoPlayerFragment }
        return activity.shown() as VideoPlayerFragment
    }

    @Test
    fun theCatalogueListsTheClassesAndOpensOne() {
        val activity = openOnline(R.id.masterClass)
        // row() climbs from the awaited text to its list row, so the button is looked up within
        // that card only.
        val card = activity.shown().requireView().awaitText("Ravi Menon").row()
        card.findViewById<View>(R.id.explore_now_btn).performClick()
        AppShell.idle(1_000)
        assertEquals(R.id.previewClassFragment, activity.at)
        // The back stack entry's classID must be c2, which proves that the click opened that
        // card's class and not merely some class page.
        assertEquals("c2", activity.navigationController.currentBackStackEntry!!.arguments!!.getString("classID"))
    }

    @Test
    fun theLearnHubsClassesPageOpensAClassAndTheAllAccessPassAndBackReturnsToTheHub() {
        val activity = openOnline(R.id.learnFragment)
        fun classesPage(): RecyclerView { // the hub makes its pages anew on each return
            val hub = activity.shown() as LearnFragment
            hub.bindingView.chipGroup.awaitText("unluclass").performClick()
            // Only a resumed MasterClassFragment counts, both for the wait and for the lookup,
            // which takes the resumed one rather than the first of its type.
            AppShell.idle { hub.childFragmentManager.fragments.any { it is MasterClassFragment && it.isResumed } }
            return hub.childFragmentManager.fragments.filterIsInstance<MasterClassFragment>().first { it.isResumed }.bindingView.recyclerView
        }
        val startLearning = { classesPage().rowWith("Asha Rao").findViewById<View>(R.id.start_learning) } // asha bought c1
        val allAccessCard = { classesPage().rowWith(activity.getString(R.string.all_access_pass)) }
        // Lambdas rather than views, so each press looks its row up again after returning. Each
        // must open its destination within 2 000 ms, and back must return to learnFragment within
        // 1 000 ms.
        for ((press, opens) in listOf(startLearning to R.id.previewClassFragment, allAccessCard to R.id.purchaseUnluClassAllAccessFragment)) {
            press().performClick()
            AppShell.idle(2_000) { activity.at == opens }
            assertEquals(opens, activity.at)
            activity.onBackPressedDispatcher.onBackPressed()
            AppShell.idle(1_000) { activity.at == R.id.learnFragment }
            assertEquals(R.id.learnFragment, activity.at)
        }
    }

    @Test
    fun aClassPageShowsItsPriceAndLessonsAndAllLessonsPlayOne() {
        val activity = classPage("c2")
        // The wait ends on the price or on its bound, so the assertion is what fails if the price
        // never came.
        AppShell.idle { activity.page.bindingView.titleText.text.toString() == "₹1499" }
        assertEquals("₹1499", activity.page.bindingView.titleText.text.toString())
        activity.page.bindingView.episodeList.awaitText("Reading a scene")
        // The rating banner opens the all-lessons sheet, and picking a lesson there must reach the
        // player within 1 000 ms.
        activity.page.bindingView.ratingBanner.performClick()
        activity.sheet<AllLessonsBSFrag>().requireView().awaitText("Reading a scene").performClick()
        AppShell.idle(1_000)
        assertEquals(R.id.videoPlayerFragment, activity.at)
    }

    @Test
    fun aFreeLessonPlaysInThePlayer() {
        val player = openLesson("c2", "Reading a scene")
        // The wait is for simpleExoPlayer itself. In the expected URI only the port follows the
        // server; the path stays /media/c2/e3.mp4.
        AppShell.idle(5_000) { player.simpleExoPlayer != null }
        assertEquals("http://127.0.0.1:${AppShell.server.port()}/media/c2/e3.mp4", player.simpleExoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun aDrmLessonLoadsItsManifestAndTheHostsPlayerCannotPlayIt() {
        val player = openLesson("c1", "Rhyme and rhythm")
        val unsupported = player.getString(R.string.error_unsupported_video)
        // The player must report the unsupported video through a toast, and the wait reads the
        // latest toast each round.
        AppShell.idle { ShadowToast.getTextOfLatestToast() == unsupported }
        assertEquals(unsupported, ShadowToast.getTextOfLatestToast())
        val lesson = player.simpleExoPlayer!!
        assertEquals("http://127.0.0.1:${AppShell.server.port()}/media/c1/e2/cmaf/manifest.mpd", lesson.currentMediaItem!!.playbackProperties!!.uri.toString())
        // The first track group's first format must carry DRM init data; any scheme entry matching
        // Widevine's UUID passes.
        val protection = lesson.currentTrackGroups[0].getFormat(0).drmInitData!!
        assertTrue((0 until protection.schemeDataCount).any { protection.get(it).matches(C.WIDEVINE_UUID) })
    }

    @Test
    fun buyingAClassFromItsPageReachesThePaymentUnpaid() {
        val activity = classPage("c2")
        activity.page.bindingView.continueBtn.performClick()
        // awaitStarted reads the next start for a result, so the payment must be started with
        // startActivityForResult.
        val payment = activity.awaitStarted()
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        val order = payment.getParcelableExtra<PurchaseRequestResponse>("video_request")!!
        assertEquals(listOf("c2"), order.order_items!!.map { it.id })
        // A payment status of 0 is what this test takes as unpaid.
        assertEquals(0, order.payment_status)
    }

    @Test
    fun giftingAClassSendsTheFriendsDetailsWithTheOrder() {
        val activity = classPage("c2")
        activity.page.bindingView.giftTheCourse.performClick()
        AppShell.idle(2_000) { activity.at == R.id.purchaseUnluClassFragment }
        val gift = activity.shown() as PurchaseUnluClassFragment
        // By what the order must carry, the first field takes the name, the third the email and
        // the second the phone number.
        gift.bindingView.firstEdit.setText("Ravi")
        gift.bindingView.thirdEdit.setText("friend@example.com")
        gift.bindingView.secondEdit.setText("9876543210")
        gift.bindingView.pushLayout.performClick()
        val order = activity.awaitStarted().getParcelableExtra<PurchaseRequestResponse>("video_request")!!
        // The order joins the email, a colon, then +91 before the ten digits typed into the second
        // field.
        assertEquals("friend@example.com:+919876543210", order.order_items!!.single().requested_for_extra)
        assertEquals(300, order.order_items!!.single().requested_for)
    }

    @Test
    fun theAllAccessPassReachesThePaymentAtItsPrice() {
        val activity = classPage("c2")
        // The card's price must read per year before it is pressed. The purchase page then shows
        // the amount without the suffix, and the order's transaction must carry it as 2999f.
        AppShell.idle { activity.page.bindingView.allaccessLayout.afterDiscount.text.toString() == "₹2999/year" }
        activity.page.bindingView.allaccessLayout.allAccesscard.performClick()
        AppShell.idle(2_000) { activity.at == R.id.purchaseUnluClassAllAccessFragment }
        val pass = activity.shown() as PurchaseUnluClassAllAccessFragment
        assertEquals("₹2999", pass.bindingView.finalPrice.text.toString())
        pass.bindingView.btnRazorpay.performClick()
        val order = activity.awaitStarted().getParcelableExtra<PurchaseRequestResponse>("video_request")!!
        assertEquals(2999f, order.transaction!!.amount)
    }

    @Test
    fun aFinishedClassesCertificateIsClaimedWithANameAndEmailThenTheClassIsRated() {
        // Stores progress for both of c1's lessons through the repository before the page opens,
        // so the page loads with it; runBlocking waits for each call.
        runBlocking { listOf("e1" to 600, "e2" to 720).forEach { (id, at) -> repository.updateEpisodeProgress(id, at) } }
        val first = classPage("c1")
        // The claim button sits in the feedback card, so the card must show first.
        AppShell.idle { first.page.bindingView.header.feedbackCard.isShown }
        first.page.bindingView.header.claimCertificate.performClick()
        first.sheet<GetEmailAndNameFragment>()
        // recreated (as a rotation does) with the form open: the form, its caller gone, closes; the new page claims again
        val activity = AppShell.recreate()
        // idle's result must be true: the form left the fragment manager within the bound.
        assertTrue(AppShell.idle { activity.supportFragmentManager.fragments.none { it is GetEmailAndNameFragment } })
        val header = activity.page.bindingView.header
        AppShell.idle { header.feedbackCard.isShown }
        header.claimCertificate.performClick()
        // The new page must show the completion sheet, and also the name and email form.
        activity.sheet<CourseCompletionFragment>()
        val form = activity.sheet<GetEmailAndNameFragment>()
        AppShell.idle { form.bindingView?.firstInput?.tag != null } // the profile has loaded
        // secondInput takes the name and firstInput the email; pressing cardView submits them.
        form.bindingView!!.secondInput.setText("Asha R.")
        form.bindingView!!.firstInput.setText("asha.rao@example.org")
        form.bindingView!!.cardView.performClick()
        // Re-reads the class from the repository on each call, so the wait sees the server's state
        // and not the page's.
        val claimed = { runBlocking { repository.getClassDetails("c1").payload?.certificate_claimed } }
        AppShell.idle { claimed() == true }
        assertEquals(true, claimed())
        // The profile's email must now be the typed one, so the claim also stored it.
        assertEquals("asha.rao@example.org", runBlocking { repository.getUserProfile("asha") }.payload!!.email)
        header.ratingBar.rating = 4f
        header.submitFeedback.performClick()
        // A 4-star rating submitted from the header must come back as the class's rating.
        AppShell.idle { runBlocking { repository.getClassDetails("c1").payload?.rating } == 4f }
        assertEquals(4f, runBlocking { repository.getClassDetails("c1").payload!!.rating })
    }

    @Test
    fun myClassesAndTheLearnHubsSheetListWhatWasBought() {
        val activity = openOnline(R.id.myUnluClassesFragment)
        val list = (activity.shown() as MyUnluClassesFragment).bindingView.recyclerView
        list.awaitText("Asha Rao")
        // Only bought classes appear, so the other class's teacher must be absent.
        assertTrue("Ravi Menon" !in list.texts())
        activity.navigationController.navigate(R.id.learnFragment)
        // A fixed 500 ms idle, with no condition, before the hub's button is pressed.
        AppShell.idle(500)
        (activity.shown() as LearnFragment).bindingView.myClassButton.performClick()
        val sheet = activity.sheet<MyClassesBS>().requireView()
        sheet.awaitText("Asha Rao")
        sheet.awaitText("Songwriting Fellowship")
    }

    @Test
    fun aComingSoonClassTakesAnEmailToNotify() {
        val activity = openOnline(R.id.masterClass)
        (activity.shown() as MasterClassFragment).bindingView.recyclerView.rowWith("Meera Das").findViewById<View>(R.id.notify_me).performClick()
        // The coming-soon card's button must open NotifyMeFragment, and a submitted email must
        // bring the success toast within the 500 ms idle.
        val sheet = activity.sheet<NotifyMeFragment>()
        sheet.requireView().findViewById<EditText>(R.id.emailid_container).setText("asha@example.com")
        sheet.requireView().findViewById<View>(R.id.submit_btn).performClick()
        AppShell.idle(500)
        assertEquals(activity.getString(R.string.submitted_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClassPageOffersMoreClassesAndItsBackArrowAfterPaymentGoesToLearn() {
        // With afterPayment set, pressing the thumbnail image must land on learnFragment within 1
        // 000 ms.
        val activity = classPage("c1", afterPayment = true)
        val more = activity.page.bindingView.moreClassesBinding.recyclerView
        more.awaitText("Ravi Menon")
        activity.page.bindingView.thumbnailImage.performClick()
        AppShell.idle(1_000)
        assertEquals(R.id.learnFragment, activity.at)
    }
}
