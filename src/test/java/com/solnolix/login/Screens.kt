package com.solnolix.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import com.solnolix.start.AppShell
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast

/** Test helpers for screens that sit in sheets and dialogs: find a fragment anywhere in an activity, read a screen's binding. */
val database: CoreDatabase get() = GlobalContext.get().get()

val lastToast: String? get() = ShadowToast.getTextOfLatestToast()

fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
    for (fragment in fragments.reversed()) {
        if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
        fragment.childFragmentManager.find(type)?.let { return it }
    }
    return null
}

inline fun <reified T : Fragment> FragmentActivity.find(): T? = supportFragmentManager.find(T::class.java)

/** Waits until a fragment of type [T] shows its view. */
inline fun <reified T : Fragment> FragmentActivity.await(millis: Long = 10_000): T {
    AppShell.idle(millis) { find<T>()?.view != null }
    return find<T>() ?: error("no ${T::class.java.simpleName} shown")
}

/** The screen's binding (its bindingView). */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.binding(): T = generateSequence<Class<*>>(javaClass) { it.superclass }
    .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "bindingView" } }
    .let { it.isAccessible = true; it.get(this) as T }

/** Signs in as the login sheets leave a session: the token, the username and the user id. */
fun signIn(username: String = "asha", password: String = "asha-pass") {
    AppShell.signIn(username, password)
    database.username = username
    runBlocking { GlobalContext.get().get<CoreRepository>().getUserProfile(username) }.payload?.id?.let { database.setUserId(it) }
}

/** A new account, signed up by phone with the OTP the stand-in sent (as the OTP sheet does), signed in. */
fun signUp(phone: String): String {
    val repository = GlobalContext.get().get<CoreRepository>().also { AppShell.server }
    val username = runBlocking {
        repository.sendOtp("request", phone, false)
        val otp = AppShell.server.lastOtp(phone)!!
        repository.registerNewUserWithPhone(RegisterUserWithPhoneRequest(phone, "phone", "AppUser", otp, phone)).payload!!.username!!
    }
    signIn(username, AppShell.server.lastOtp(phone)!!)
    return username
}

/** The shown view under this one whose text is [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The lists under this view. */
fun View.lists(): List<RecyclerView> =
    (if (this is RecyclerView) listOf(this) else emptyList()) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).lists() } else emptyList())

/** Waits for [text] under this view, scrolling its lists on a screen at a time until it shows. */
fun View.reveal(text: String): View {
    AppShell.idle(5000) { withText(text) != null }
    repeat(10) {
        withText(text)?.let { return it }
        lists().forEach { it.scrollBy(0, maxOf(it.height, 200)) }
        AppShell.idle(200)
    }
    return withText(text) ?: error("no '$text' shown")
}

/** Presses [text] (or the row that holds it) under this view. */
fun View.press(text: String) {
    var view: View? = reveal(text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    AppShell.idle(300)
}

/** The host draws no frames, so a view's scroll or slide (a pager's page, a drawer) runs here as drawing would. */
fun View.settle() = repeat(50) { computeScroll(); AppShell.idle(20) }

/**
 * Android reports the default network to a callback as it registers; Robolectric's host does not, so the app's
 * connectivity watcher is told here, as Android would, and the app counts as online (its server is the stand-in).
 */
fun online() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    AppShell.idle(3000) { UnloApplication.isNetworkAvailable.value == true }
}

/** The app's connectivity watcher is told, as Android would, that the network is gone (the flag outlives a test). */
fun offline() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
    AppShell.idle(3000) { UnloApplication.isNetworkAvailable.value == false }
}

/** AppShell.open, online before the screen at [destination] opens. */
fun openOnline(destination: Int? = null, args: Bundle? = null): MainActivity {
    val activity = AppShell.open()
    online()
    if (destination != null) {
        activity.navigationController.navigate(destination, args)
        AppShell.idle(300)
    }
    return activity
}
