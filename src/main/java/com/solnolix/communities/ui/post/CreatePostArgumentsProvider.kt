/*
 * Supplies a fragment's arguments Bundle on demand. If the fragment has no arguments, it throws
 * IllegalStateException instead of returning null.
 */
package com.solnolix.communities.ui.post

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreatePostArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return when (val result = fragment.arguments) {
            null -> {
                throw IllegalStateException("Fragment $fragment has null arguments");
            }

            else -> result
        }
    }
}
