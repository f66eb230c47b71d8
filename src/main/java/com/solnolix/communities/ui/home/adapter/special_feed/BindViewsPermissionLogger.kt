/*
 * Writes to an event bundle whether the view model's create_items permission is granted.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle

internal class BindViewsPermissionLogger(
    private val fragment: SpecialCommunityFeedFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing permission falls back to 3, so only status 1 logs "true"; for example 0 or
        // null logs "false".
        val status = fragment.viewModel.permissions?.create_items?.status ?: 3
        bundle.putString("Permission", if (status == 1) "true" else "false")
    }
}
