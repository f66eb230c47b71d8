package com.solnolix.home

import androidx.fragment.app.DialogFragment
import com.solnolix.MoreTab.MoreTabBs
import com.solnolix.R
import com.solnolix.start.AppShell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home area's jobs, pressed as a user presses them, against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun stop() = AppShell.close()

    @Test
    fun moreMenuOpensTheWorkshopListing() {
        val activity = AppShell.open()
        activity.bindingView!!.bottomCustomView.more.performClick()
        var sheet: DialogFragment? = null
        AppShell.idle { activity.supportFragmentManager.fragments.filterIsInstance<MoreTabBs>().firstOrNull()?.also { sheet = it } != null }
        sheet!!.requireDialog().window!!.decorView.press("Workshop")
        assertEquals(R.id.workshop_listing_page, activity.navigationController.currentDestination?.id)
    }
}
