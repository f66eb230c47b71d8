/*
 * A single shared Observer of Boolean values whose onChanged does nothing with any value it
 * receives.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.Observer

object  EmptyBooleanObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }

}
