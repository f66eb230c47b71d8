/*
 * Stateless bundle filler that always writes "Post" under "Source".
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle

internal object OnOptionMenuLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Post")
    }
}
