/*
 * Bundle filler that logs whether the view model's create_items permission status equals 1.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle

internal class BindViews7Logger(
    private val fragment: CommunityFragment,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing permissions or create_items falls back to 3, so it logs "false".
        val status = fragment.viewModel.permissions?.create_items?.status ?: 3
        bundle.putString("Permission", if (status == 1) "true" else "false")
    }
}
