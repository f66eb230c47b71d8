/*
 * Supplies a fragment's arguments bundle on demand. If the arguments are null it throws
 * IllegalStateException instead of returning null.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider constructor(private val fragment : Fragment) : () -> Bundle {
    override fun invoke() : Bundle = fragment.arguments ?: throw
    IllegalStateException("Fragment $fragment has null arguments")
}
