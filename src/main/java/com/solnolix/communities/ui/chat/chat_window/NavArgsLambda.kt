/*
 * Returns the fragment's current arguments on each call, throwing IllegalStateException when they
 * are null instead of returning null.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class NavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0),
    () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
