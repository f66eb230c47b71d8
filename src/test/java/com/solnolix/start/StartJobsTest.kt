package com.solnolix.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start jobs, from the manifest's application through the splash to the main shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = ApplicationProvider.getApplicationContext<UnloApplication>().also { AppStandIn.server }

    @After
    fun stop() = stopKoin()

    private fun idleFor(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launchSetsUpDependenciesAndNotificationChannels() {
        assertNotNull(GlobalContext.get().get<CoreRepository>())
        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        assertTrue(channels.size >= 4)
    }

    @Test
    fun deepLinkOpensItsScreen() {
        val intent = Intent(app, MainActivity::class.java).putExtra("forward_uri", "https://app.example/referral")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleFor(500)
        assertEquals(R.id.referralFragment, activity.navigationController.currentDestination?.id)
    }
}
