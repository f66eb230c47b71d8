/*
 * Stateless bundle filler that always writes "Post" under the "Source" key.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle

internal object BindViews17Source2 : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Post")
    }
}
