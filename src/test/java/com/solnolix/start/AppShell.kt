package com.solnolix.start

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app as its start joins it, for screen tests: the real UnloApplication (Robolectric's host runs it, Koin and all)
 * against the backend stand-in, and MainActivity with its navigation graph.
 */
object AppShell {
    val server get() = AppStandIn.server
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Signs in through the app's own repository (the token lands in the app's database), as the login screens do. */
    fun signIn(username: String = "asha", password: String = "asha-pass") {
        server
        val response = runBlocking { GlobalContext.get().get<CoreRepository>().getTokenWithPassword(username, password) }
        check(response.payload == true) { "sign-in refused: ${response.message}" }
    }

    /**
     * Launches MainActivity (as the splash does) and, with [destination], navigates there with [args]. Frames run only
     * as [idle] moves the clock on: the home's shimmer is an endless animation, which would otherwise keep the looper
     * busy for ever.
     */
    fun open(destination: Int? = null, args: Bundle? = null, intent: Intent? = null): MainActivity {
        server
        ShadowChoreographer.setPaused(true)
        val start = intent ?: Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, start).setup().also { opened += it }.get()
        idle(300)
        if (destination != null) {
            activity.navigationController.navigate(destination, args)
            idle(300)
        }
        return activity
    }

    /**
     * Ends a test's app: destroys the activities [open] started, so that their view models' calls stop with them and
     * post nothing into the next test, then stops Koin.
     */
    fun close() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // Runs the frames still due, so that Compose's main dispatcher (one per JVM) ends with nothing scheduled: a
        // dispatch left pending when Robolectric clears the looper for the next test would never run again there.
        idle(200)
        stopKoin()
    }

    /**
     * Ends the activity [open] started last with its state saved and starts it anew from that state, as Android does
     * on a rotation or for a restored process; the new one.
     */
    fun recreate(): MainActivity {
        val old = opened.removeAt(opened.lastIndex)
        val state = Bundle().also { old.pause().stop().saveInstanceState(it).destroy() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, old.get().intent).setup(state).also { opened += it }.get()
        idle(300)
        return activity
    }

    /** The fragment the main host shows now. */
    fun MainActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.primaryNavigationFragment
            ?: supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.fragments.last()

    /** Runs the main looper a frame at a time (and real time, for the app's network calls) until [done] or [millis] pass. */
    fun idle(millis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits for a view of [id] that is shown, under [root]. */
    fun <T : View> View.await(id: Int, millis: Long = 10_000): T {
        idle(millis) { findViewById<View>(id)?.isShown == true }
        return findViewById(id) ?: error("no view ${resources.getResourceEntryName(id)}")
    }
}
