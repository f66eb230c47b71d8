package com.solnolix.unluclass.fragments.videoplayer

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when none are set.
 */
class FragmentArgumentsProvider(private val fragment : Fragment) : () -> Bundle {
    /**
     * Read on every call, so arguments set after construction are still seen.
     */
    override fun invoke() : Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
