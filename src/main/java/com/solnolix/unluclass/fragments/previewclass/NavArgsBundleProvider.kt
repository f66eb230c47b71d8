package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

import androidx.fragment.app.Fragment

// Supplies the fragment's arguments Bundle for navArgs; fails when none are set.
internal class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws instead of handing out an empty Bundle when no arguments were set.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments",
        )
}
