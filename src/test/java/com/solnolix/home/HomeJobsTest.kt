/*
 * Exercises the home area's Compose screens through their semantics, using press and reveal from
 * this package. Both scroll lists and throw when a text never shows, so a bare reveal works as an
 * assertion. Tests open a destination with AppShell.open, act on the activity's or a sheet's whole
 * window through the screen properties, and check destinations, sheet types, arguments, toasts or
 * rendered texts. enrol chains sign-in, listing, product sheet and its Enroll Now press for the
 * checkout and application tests.
 */
package com.solnolix.home

import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.AbstractProfileBinding
import com.network.sdk.compose.Home.HomePageViewModel
import com.solnolix.MoreTab.MoreTabBs
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.contests.ContestPdpCompose
import com.solnolix.fellowship.newDesign.CompletePurchaseBS
import com.solnolix.fellowship.pdp.compose.LearnPdpCompose
import com.solnolix.login.await
import com.solnolix.login.binding
import com.solnolix.login.database
import com.solnolix.login.signIn
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import com.solnolix.work_opportunity.WorkOpportunityPdpCompose
import com.solnolix.workshop.WorkShopPdpCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home area's jobs, pressed as a user presses them, against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Runs after every test, passed or failed, so the shell is closed even when an assertion
     * throws.
     */
    @After
    fun stop() = AppShell.close()

    /** The activity's whole window: the host may replace the shown fragment (a tab or a refresh) while a test waits. */
    private val MainActivity.screen: View get() = window.decorView
    /**
     * A sheet's content lives in its dialog's own window rather than the activity's. requireDialog
     * throws when the fragment has no dialog.
     */
    private val DialogFragment.screen: View get() = requireDialog().window!!.decorView

    /** Opens the product page of [title] from the listing at [destination] and presses its Enrol. */
    private inline fun <reified T : DialogFragment> enrol(destination: Int, title: String): MainActivity {
        signIn()
        val activity = AppShell.open(destination)
        activity.screen.press(title)
        activity.await<T>().screen.press("Enroll Now")
        return activity
    }

    @Test
    fun homeShowsTheStandInsProducts() {
        val home = AppShell.open().screen
        // Each reveal throws if its text never shows within its wait, so the loop alone is the
        // whole check.
        for (text in listOf("Learn from the best", "Monsoon Poetry Contest", "Lyricist for an indie album")) home.reveal(text)
    }

    @Test
    fun continuingAPurchasedClassOpensItsPage() {
        signIn()
        val activity = AppShell.open()
        // The purchased class card must have loaded before its Continue Learning button is
        // pressed.
        activity.screen.reveal("My AcmeCourse")
        activity.screen.press("Continue Learning")
        assertEquals(R.id.previewClassFragment, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun aFailedHomeRequestShowsOneToast() {
        val activity = AppShell.open()
        activity.screen.reveal("Learn from the best")
        val home = activity.shown() as NewHomePageComposeUI
        // Reads the private viewModel field by reflection to reach the screen's HomePageViewModel.
        val viewModel = NewHomePageComposeUI::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(home) as HomePageViewModel
        // Counts toasts relative to those already shown, so the assertion sees only what this
        // error adds: exactly one, and a second toast for the same error fails it.
        val shown = ShadowToast.shownToastCount()
        viewModel.error.value = "Something went wrong" // as a failed request leaves it
        AppShell.idle(1_000)
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun aListingWithNothingInTheArtFormShowsItsPage() {
        database.setArtFormName("writing") // the stand-in's workshops are all music
        // With no workshop in that art form, the listing has no cards. The test passes once the
        // page's description text renders anyway.
        AppShell.open(R.id.workshop_listing_page).screen.reveal("Cool workshop every week. Participate and gain knowledge")
    }

    @Test
    fun learnListsItsPrograms() {
        AppShell.open(R.id.learn_listing_page).screen.reveal("Songwriting Fellowship")
    }

    @Test
    fun aProgramsSheetShowsItsNextBatchMentorsModulesAndQuestions() {
        val activity = AppShell.open(R.id.learn_listing_page)
        activity.screen.press("Songwriting Fellowship")
        val sheet = activity.await<LearnPdpCompose>().screen
        for (text in listOf("1st Feb '30", "Asha Rao", "1. Finding the hook", "1. Who is it for?")) sheet.reveal(text)
    }

    @Test
    fun workListingFiltersRoomsAndOpportunities() {
        val work = AppShell.open(R.id.work_room_listing_page).screen
        work.reveal("Lyricist for an indie album")
        work.reveal("Jingle Writers Room")
        work.press("work rooms")
        work.reveal("Jingle Writers Room")
        // Pressing the work rooms filter must leave only rooms. This absence check reads the
        // current texts once, right after the room has been revealed.
        assertFalse(work.composeTexts().any { it.first == "Lyricist for an indie album" })
        // back on All, every card shows again
        work.press("All")
        work.reveal("Lyricist for an indie album")
        work.reveal("Jingle Writers Room")
    }

    @Test
    fun workListingShowsEachCardOnceAfterComingBack() {
        signIn()
        val activity = AppShell.open(R.id.work_room_listing_page)
        activity.screen.reveal("Jingle Writers Room")
        activity.navigationController.navigate(R.id.to_notification_fragment) // the listing's bell
        AppShell.idle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.screen.reveal("Lyricist for an indie album")
        // accepts always returns false, so reveal never finds a match. It keeps scrolling for 3 s
        // and then throws, and runCatching swallows the throw.
        runCatching { activity.screen.reveal("", 3_000) { false } } // scrolls on to the list's end, where both cards show
        // After a trip to notifications and back, the room card must be composed exactly once.
        assertEquals(1, activity.screen.composeTexts().count { it.first == "Jingle Writers Room" })
    }

    @Test
    fun workshopListingOpensTheWorkshopsPage() {
        val activity = AppShell.open(R.id.workshop_listing_page)
        activity.screen.press("Home Recording Workshop")
        // The workshop's sheet must receive its id, ws1, in its arguments.
        assertEquals("ws1", activity.await<WorkShopPdpCompose>().requireArguments().getString("id"))
    }

    @Test
    fun workshopWorkAndRoomSheetsShowTheirMentorPlaceDurationAndEarnings() {
        // Each case opens a fresh listing. Workshops open WorkShopPdpCompose, and the other two
        // cases open WorkOpportunityPdpCompose.
        for ((listing, title, detail) in listOf(Triple(R.id.workshop_listing_page, "Home Recording Workshop", "by Ravi Menon"),
                Triple(R.id.work_room_listing_page, "Lyricist for an indie album", "30 days"),
                Triple(R.id.work_room_listing_page, "Jingle Writers Room", "₹5000"))) {
            val activity = AppShell.open(listing)
            activity.screen.press(title)
            val sheet = if (listing == R.id.workshop_listing_page) activity.await<WorkShopPdpCompose>() else activity.await<WorkOpportunityPdpCompose>()
            sheet.screen.reveal(detail)
            // No rendered text may contain null. This catches a missing field interpolated into a
            // label, such as a mentor line reading "by null".
            assertEquals(listOf<String>(), sheet.screen.composeTexts().map { it.first }.filter { "null" in it })
        }
    }

    @Test
    fun contestListingOpensTheContestsPage() {
        val activity = AppShell.open(R.id.contest_listing_page)
        activity.screen.press("Monsoon Poetry Contest")
        activity.await<ContestPdpCompose>().screen.reveal("Monsoon Poetry Contest")
    }

    @Test
    fun registeringForAContestOpensTheCheckout() {
        // enrol returns the activity, on which the checkout sheet is then awaited. countText must
        // show the contest's price.
        val checkout = enrol<ContestPdpCompose>(R.id.contest_listing_page, "Cover Song Contest").await<CompletePurchaseBS>()
        assertEquals("₹199", checkout.binding<AbstractProfileBinding>().countText.text.toString())
    }

    @Test
    fun enrollingInAWorkshopOpensTheCheckout() {
        val checkout = enrol<WorkShopPdpCompose>(R.id.workshop_listing_page, "Home Recording Workshop").await<CompletePurchaseBS>()
        assertEquals("₹499", checkout.binding<AbstractProfileBinding>().countText.text.toString())
    }

    @Test
    fun applyingForWorkOpensItsDashboard() {
        val activity = enrol<WorkOpportunityPdpCompose>(R.id.work_room_listing_page, "Lyricist for an indie album")
        // Applying for work must end on the web view, whose back-stack entry carries the portal
        // URL as submit_url.
        AppShell.idle { activity.navigationController.currentDestination?.id == R.id.webViewFragment }
        assertEquals("https://portal.example/dashboard/work-opportunity/indie-lyricist/details",
            activity.navigationController.currentBackStackEntry?.arguments?.getString("submit_url"))
    }

    @Test
    fun moreMenuOpensTheWorkshopListing() {
        val activity = AppShell.open()
        activity.bindingView!!.bottomCustomView.more.performClick()
        var sheet: DialogFragment? = null
        // Polls the fragment manager for MoreTabBs and keeps it through also, since the sheet
        // appears asynchronously after the click.
        AppShell.idle { activity.supportFragmentManager.fragments.filterIsInstance<MoreTabBs>().firstOrNull()?.also { sheet = it } != null }
        // The press goes to the sheet's dialog window, where its content is drawn.
        sheet!!.requireDialog().window!!.decorView.press("Workshop")
        assertEquals(R.id.workshop_listing_page, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun theMoreSheetOpenWhileTheScreenIsRecreatedCloses() {
        val shown = AppShell.open()
        shown.bindingView!!.bottomCustomView.more.performClick()
        AppShell.idle { shown.supportFragmentManager.fragments.any { it is MoreTabBs } }
        val activity = AppShell.recreate()
        // recreate returns the new activity, so the check runs against that activity's fragment
        // manager. The wait's result is asserted, so a sheet that survives recreation fails the
        // test.
        assertTrue(AppShell.idle { activity.supportFragmentManager.fragments.none { it is MoreTabBs } })
    }

    @Test
    fun theLearnHubsFirstChipTurnsBackToItsPageAfterASwipe() {
        val activity = AppShell.open(R.id.learnFragment)
        val hub = (activity.shown() as LearnFragment).bindingView
        hub.viewPager.currentItem = 1 // the pager turned to the classes, as a swipe turns it
        // Scroll state 0 is ViewPager's idle state, so the wait ends only once the page change has
        // settled on page 1.
        AppShell.idle(2_000) { hub.viewPager.currentItem == 1 && hub.viewPager.scrollState == 0 }
        assertEquals(1, hub.viewPager.currentItem)
        // The first chip must turn the pager back to page 0 after the page was changed to the
        // classes.
        hub.chipGroup.getChildAt(0).performClick()
        AppShell.idle(1_000) { hub.viewPager.currentItem == 0 }
        assertEquals(0, hub.viewPager.currentItem)
    }
}
