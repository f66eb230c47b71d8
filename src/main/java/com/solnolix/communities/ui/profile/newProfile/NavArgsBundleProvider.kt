/*
 * Supplies a fragment's arguments bundle and fails with IllegalStateException when the fragment
 * has none.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each call, not at construction.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null " +
                "arguments")
    }
}
