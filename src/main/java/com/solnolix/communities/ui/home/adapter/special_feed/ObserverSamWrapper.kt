/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each emitted value
 * straight to it.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverSamWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so a new wrapper around the same function counts
        // as the same observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Hash follows the function too, keeping it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
