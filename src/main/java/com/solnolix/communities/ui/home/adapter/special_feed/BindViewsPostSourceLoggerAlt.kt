/*
 * Stateless singleton that writes the same Source "Post" entry as BindViewsPostSourceLogger.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle

internal object BindViewsPostSourceLoggerAlt : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Post")
    }
}
