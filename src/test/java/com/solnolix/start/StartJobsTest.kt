/*
 * Runs the app's start paths under Robolectric. Each test gets the application built from the
 * manifest, reads AppStandIn.server before its body, and has AppShell close what it opened
 * afterwards. One test checks what the application's onCreate set up. One drives SplashActivity
 * under different stored sessions and records which activity it starts. The rest open MainActivity
 * through AppShell and read the navigation controller's current destination.
 */
package com.solnolix.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.MoreTab.MoreTabBs
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import com.solnolix.login.LoginActivity
import com.solnolix.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start jobs, from the manifest's application through the splash to the main shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * The read's value is dropped; it sits in the initializer so that whatever reading
     * AppStandIn.server sets off happens before any test body runs.
     */
    private val app = ApplicationProvider.getApplicationContext<UnloApplication>().also { AppStandIn.server }

    @After
    fun stop() = AppShell.close()

    @Test
    fun launchSetsUpDependenciesAndNotificationChannels() {
        // GlobalContext.get() throws when Koin hasn't started, so this passes only if the
        // application's start set Koin up with CoreRepository.
        assertNotNull(GlobalContext.get().get<CoreRepository>())
        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        assertTrue(channels.size >= 4)
    }

    /** The activity the splash starts once Branch answers (here: it can't reach Branch's server), and no other. */
    private fun splashOpens(): String? {
        // Drains the record of earlier starts, so that only what this splash starts is read below.
        while (shadowOf(app).nextStartedActivity != null) continue
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // First the splash must finish, within 20 000 ms. Then 3 000 ms more let a start it posts
        // late be recorded.
        AppShell.idle(20_000) { splash.isFinishing }
        AppShell.idle(3_000)
        // generateSequence stops at the first null, so this takes every recorded start, and the
        // set merges repeats of one class.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toSet()
        // One distinct class gives its name. None gives "[]", and two give both, e.g. "[A, B]", so
        // a failed assertEquals shows what started. A start without a component adds null, which
        // singleOrNull can't tell apart from no match, so it becomes "[null]".
        return started.singleOrNull() ?: started.toString()
    }

    @Test
    fun splashRoutesGuestsToMainAndReferredUsersByTheirSession() {
        val database = GlobalContext.get().get<CoreDatabase>()
        assertEquals(MainActivity::class.java.name, splashOpens())
        database.putString("referrer_link", "https://orbit.example/login/magic/abc")
        assertEquals(LoginActivity::class.java.name, splashOpens())
        // The referrer link is still stored, yet with the password flow the splash must open
        // MainActivity.
        AppShell.signIn()
        database.setLoginFlow("password")
        assertEquals(MainActivity::class.java.name, splashOpens())
        for (flow in listOf("facebook", "google")) { // no Facebook session, no Google account on this device
            AppShell.signIn()
            database.putString("referrer_link", "https://orbit.example/login/magic/abc")
            database.setLoginFlow(flow)
            assertEquals(flow, LoginActivity::class.java.name, splashOpens())
            // The splash must leave the token empty, which is why each turn signs in again first.
            assertTrue(database.accessToken.isEmpty())
        }
    }

    @Test
    fun bottomBarTabsOpenTheirDestinations() {
        val activity = AppShell.open()
        val bar = activity.bindingView!!.bottomCustomView
        // Clicks a bar view, waits up to 5 000 ms for the expected destination, and returns
        // whatever is current then, so a wrong screen shows in the assertion.
        fun tab(view: android.view.View, destination: Int): Int? {
            view.performClick()
            AppShell.idle(5_000) { activity.navigationController.currentDestination?.id == destination }
            return activity.navigationController.currentDestination?.id
        }
        val shown = SystemClock.uptimeMillis() // a thumb presses once the shell's first frames have run their posts
        AppShell.idle(10_000) { SystemClock.uptimeMillis() > shown + 1_000 }
        assertEquals(R.id.home_compose, activity.navigationController.currentDestination?.id)
        assertEquals(R.id.learn_listing_page, tab(bar.learn, R.id.learn_listing_page))
        assertEquals(R.id.work_room_listing_page, tab(bar.work, R.id.work_room_listing_page))
        assertEquals(R.id.home_compose, tab(bar.home, R.id.home_compose))
        // The add tab must leave the destination on home, with a toast shown instead.
        assertEquals(R.id.home_compose, tab(bar.add, R.id.home_compose))
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // Android resource ids are never 0, so this wait runs its full 5 000 ms; the more tab must
        // add a MoreTabBs fragment rather than change the destination.
        tab(bar.more, 0)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MoreTabBs })
    }

    @Test
    fun deepLinkOpensItsScreen() {
        // The deep link travels as the forward_uri extra, and opening with it must land on the
        // referral destination.
        val intent = Intent(app, MainActivity::class.java).putExtra("forward_uri", "https://app.example/referral")
        val activity = AppShell.open(intent = intent)
        assertEquals(R.id.referralFragment, activity.navigationController.currentDestination?.id)
    }
}
