/*
 * Drives the listing and product-page view models against a stub server that is started on a free
 * port for each test. The network SDK is built to talk plain HTTP to that server. Each test asks a
 * view model to load, then polls its state through await while pumping Robolectric's main looper,
 * where the view models post their results. One test goes from a contest list to the product page
 * of its first entry; the other loads workshops.
 */
package com.network.sdk.compose

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.compose.BaseListingPage.BaseProductListingComposeViewModel
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Pdp.BasePdpViewModel
import com.solnolix.utils.AndroidDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The listing and product-page view models of the Home section against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingsTest {
    private lateinit var server: StubServer
    private lateinit var sdk: NetworkSDKObject

    @Before
    fun start() {
        // Port 0 lets the server choose a free port, which port() reads back for the SDK's host.
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the view model has posted what the screen waits for. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // Ten-second deadline; await returns the last value read even on timeout, so the assertion
        // that follows reports what was actually there.
        val end = System.currentTimeMillis() + 10_000
        while (!done(read()) && System.currentTimeMillis() < end) {
            // Idling the paused main looper runs the tasks posted to it, and the short sleep gives
            // the network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun browseContestsThenViewOne() {
        // The page type passed here is what makes this view model a contest listing.
        val listing = BaseProductListingComposeViewModel(sdk.network, ListingPageType.Contest)
        listing.getContests("writing")
        val contests = await({ listing.contests.value }) { it.isNotEmpty() }
        assertEquals("Monsoon Poetry Contest", contests.first().title)

        val pdp = BasePdpViewModel(sdk.network)
        pdp.fetchContest(contests.first().id!!)
        // The done check runs on the title itself, so this waits until the product page has a
        // non-null title.
        assertEquals("Monsoon Poetry Contest", await({ pdp.contest.value.title }) { it != null })
    }

    @Test
    fun browseWorkshops() {
        val listing = BaseProductListingComposeViewModel(sdk.network, ListingPageType.Workshop)
        listing.getWorkShop("music")
        // Waits until the workshop list is non-empty, then checks the title of its first entry.
        assertEquals("Home Recording Workshop", await({ listing.workshop.value }) { it.isNotEmpty() }.first().title)
    }
}
