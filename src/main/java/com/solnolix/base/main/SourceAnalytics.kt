/*
 * Analytics bundle filler that tags an event with the Source string given at construction.
 */
package com.solnolix.base.main

import android.os.Bundle

internal class SourceAnalytics(private val source: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "Source",
            source
        )
    }
}
