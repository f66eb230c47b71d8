package com.solnolix.unluclass

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import com.solnolix.start.AppShell
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Signs in as asha, and keeps her name, id and username as the login screens do once the token is in. */
fun signInAsAsha() {
    AppShell.signIn()
    val profile = runBlocking { GlobalContext.get().get<CoreRepository>().getUserProfile("asha") }.payload!!
    GlobalContext.get().get<CoreDatabase>().apply { setName(profile.name); setUserId(profile.id!!); setUsername(profile.username!!) }
}

/**
 * MainActivity on [destination] once the device's network has reached the app: Android tells each default-network
 * callback of the network at once, which Robolectric's host leaves out (the screens check the app's connectivity first).
 */
fun openOnline(destination: Int, args: Bundle? = null): MainActivity {
    val activity = AppShell.open()
    val connectivity = activity.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    AppShell.idle { UnloApplication.isNetworkAvailable.value == true }
    activity.navigationController.navigate(destination, args)
    AppShell.idle(300)
    return activity
}

/** The texts shown under this view, lists included. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Waits for a view under this one that shows [text], and gives it. */
fun View.awaitText(text: String, millis: Long = 10_000): View {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    AppShell.idle(millis) { find(this) != null }
    return find(this) ?: error("no \"$text\" among ${texts()}")
}

/** The row of this list that shows [text], once the list holds it (scrolled to, as a user would). */
fun RecyclerView.rowWith(text: String): View {
    fun row() = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        scrollToPosition(i)
        AppShell.idle(200) { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in it.texts() }
    }
    var found: View? = null
    AppShell.idle { found = row(); found != null }
    return found ?: error("no row shows \"$text\"")
}

/** The list row that holds this view. */
fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

/** The destination MainActivity's host shows. */
val MainActivity.at get() = navigationController.currentDestination?.id

/** The sheet or dialog fragment of type [T] that the activity shows, once it shows. */
inline fun <reified T> MainActivity.sheet(): T {
    AppShell.idle { supportFragmentManager.fragments.any { it is T } }
    return supportFragmentManager.fragments.filterIsInstance<T>().first()
}

/** The next activity this one starts for a result, once it does. */
fun Activity.awaitStarted(): Intent {
    var started: Intent? = null
    AppShell.idle { started = shadowOf(this).nextStartedActivityForResult?.intent; started != null }
    return started ?: error("nothing started")
}
