package com.solnolix.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solnolix.start.AppShell

@OptIn(ExperimentalComposeUiApi::class)
private fun View.roots(): List<ViewRootForTest> {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    roots.forEach { it.measureAndLayoutForTest() } // Compose's pending layout, so the semantics are current
    return roots
}

private fun View.scrollables(): List<SemanticsNode> =
    roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }

/** The texts of the Compose elements under this view (merged as a reader hears them). */
fun View.composeTexts(): List<Pair<String, SemanticsNode>> {
    return roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }
}

/**
 * The Compose element under this view whose text is [text] and that [accepts], scrolling lists on until it shows. The
 * wait is long because a JVM's first product page loads (and Robolectric instruments) many classes.
 */
fun View.reveal(text: String, millis: Long = 30_000, accepts: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
    var node: SemanticsNode? = null
    AppShell.idle(millis) {
        node = composeTexts().firstOrNull { (t, n) -> t == text && accepts(n) }?.second
        if (node == null) {
            scrollables().forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f) }
            AppShell.idle(400) // lists scroll by an animation: let it run its frames before the next one cancels it
        }
        node != null
    }
    return checkNotNull(node) { "no '$text' among ${composeTexts().map { it.first }}" }
}

/** Presses the Compose element under this view whose text is [text], through its own click action (scrolling lists on to it). */
fun View.press(text: String, millis: Long = 30_000) {
    reveal(text, millis) { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    AppShell.idle(500)
}
