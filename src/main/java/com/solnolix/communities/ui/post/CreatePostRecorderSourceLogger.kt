/*
 * Stateless singleton that tags an analytics Bundle with Source set to "Create Post".
 */
package com.solnolix.communities.ui.post

import android.os.Bundle

internal object CreatePostRecorderSourceLogger : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source","Create Post")
    }
}
