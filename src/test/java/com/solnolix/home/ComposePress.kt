package com.solnolix.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solnolix.start.AppShell

private fun View.roots(): List<ViewRootForTest> {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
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

/** Presses the Compose element under this view whose text is [text], through its own click action (scrolling lists on to it). */
fun View.press(text: String, millis: Long = 15_000) {
    var node: SemanticsNode? = null
    AppShell.idle(millis) {
        node = composeTexts().firstOrNull { (t, n) -> t == text && n.config.getOrNull(SemanticsActions.OnClick) != null }?.second
        if (node == null) scrollables().forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f) }
        node != null
    }
    checkNotNull(node) { "no '$text' to press among ${composeTexts().map { it.first }}" }
        .config[SemanticsActions.OnClick].action!!.invoke()
    AppShell.idle(500)
}
