package com.solnolix.communities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.base.main.MainActivity
import com.solnolix.start.AppShell
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import androidx.test.core.app.ApplicationProvider
import org.koin.core.context.GlobalContext

/**
 * Signs in as the login screens do: the token, then the profile's id and name in the app's database. Firebase
 * starts as the splash's remote-config step starts it before MainActivity; the event bus is the fresh process's.
 */
fun signIn(username: String = "asha", password: String = "$username-pass") {
    FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    AppShell.signIn(username, password)
    val profile = runBlocking { GlobalContext.get().get<CoreRepository>().getUserProfile(username) }.payload!!
    GlobalContext.get().get<CoreDatabase>().apply { setUserId(profile.id!!); setName(profile.name) }
}

/** Every text a view tree shows, for asserting what a screen lists. */
fun View.texts(): List<String> = when (this) {
    is TextView -> if (isShown) listOf(text.toString()) else emptyList()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Waits until this view tree shows [text] (in part); false if it never does. */
fun View.showsSoon(text: String): Boolean = AppShell.idle { texts().any { text in it } }

/** Presses the nearest clickable view around the text [text] that this tree shows. */
fun View.press(text: String) {
    check(showsSoon(text)) { "no $text in ${texts()}" }
    var view: View? = find { it is TextView && it.isShown && text in it.text.toString() }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "nothing to press around $text" }.performClick()
    AppShell.idle(300)
}

private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

/** The holder of the row of this list that shows [text], once the list shows it. */
fun RecyclerView.rowShowing(text: String): RecyclerView.ViewHolder {
    check(showsSoon(text)) { "no row shows $text: ${texts()}" }
    return getChildViewHolder((0 until childCount).map { getChildAt(it) }.first { it.texts().any { t -> text in t } })
}

/** The dialog or sheet of type [T] that the activity shows now (in any fragment manager), once it shows. */
inline fun <reified T : DialogFragment> MainActivity.sheet(): T {
    AppShell.idle { dialogs(supportFragmentManager).any { it is T && it.dialog?.isShowing == true } }
    return dialogs(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }
        ?: error("no ${T::class.simpleName} shown")
}

fun dialogs(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }

/** The sheet's own view tree (a dialog's window, not the activity's). */
val DialogFragment.content: View get() = dialog!!.window!!.decorView

/** Another user of the backend stand-in, acting over its HTTP API (what that user's own app would send). */
class StandInUser(username: String, password: String = "$username-pass") {
    private val base = "http://127.0.0.1:${AppShell.server.port()}"
    private val token = JsonParser.parseString(String(send("POST", "/api/token",
        "grant_type=password&username=$username&password=$password".toByteArray(), "application/x-www-form-urlencoded"))
    ).asJsonObject["access_token"].asString

    /** The payload of the stand-in's answer to [method] [path] with a JSON [body]. */
    fun call(method: String, path: String, body: String? = null): JsonElement? =
        JsonParser.parseString(String(send(method, path, body?.toByteArray(), "application/json", "Bearer $token"))).asJsonObject["payload"]

    /** Uploads [bytes] to the stand-in's file store; returns the file's URL. */
    fun upload(name: String, bytes: ByteArray): String = "$base/media/$name".also { send("PUT", "/media/$name", bytes, "application/octet-stream") }

    /** A post in [space] from a JSON object's fields; returns its id. */
    fun post(space: String, fields: String): String = call("POST", "/api/community/spaces/$space/posts", fields)!!.asJsonObject["id"].asString

    private fun send(method: String, path: String, body: ByteArray?, type: String, auth: String? = null): ByteArray {
        val http = URI(base + path).toURL().openConnection() as HttpURLConnection
        http.requestMethod = method
        auth?.let { http.setRequestProperty("Authorization", it) }
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", type)
            http.outputStream.use { it.write(body) }
        }
        return (if (http.responseCode < 400) http.inputStream else http.errorStream).readBytes()
    }
}
