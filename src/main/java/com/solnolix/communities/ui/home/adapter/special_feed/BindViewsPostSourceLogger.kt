/*
 * Stateless singleton that sets only the bundle's Source key to "Post".
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle

internal object BindViewsPostSourceLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Post")
    }
}
