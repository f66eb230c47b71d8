/*
 * Forwards a click to one of two static PreviewClassFragment handlers with the fragment, action
 * and view.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.view.View

import kotlin.jvm.internal.u

// Click listener forwarding to PreviewClassFragment; `kind` selects the handler.
class PreviewClickListener private constructor(
    val kind: Int,
    val action: u,
    val fragment: PreviewClassFragment,
) : View.OnClickListener {
    /**
     * Fragment-first argument order sets kind 0, the all-access-pass handler.
     */
    constructor(fragment: PreviewClassFragment, action: u) : this(0, action, fragment)
    /**
     * Action-first order sets kind 1, the exit-stay handler.
     */
    constructor(action: u, fragment: PreviewClassFragment) : this(1, action, fragment)
    override fun onClick(view: View) = when (kind) {
        0 -> PreviewClassFragment.onAllAccessPassClicked(fragment, action, view)
        else -> PreviewClassFragment.onExitStayClicked(fragment, action, view)
    }
}
