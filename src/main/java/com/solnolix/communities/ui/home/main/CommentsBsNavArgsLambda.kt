/*
 * Supplies the fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has none.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class CommentsBsNavArgsLambda( private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
