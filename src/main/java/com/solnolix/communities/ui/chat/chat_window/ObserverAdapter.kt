/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every value, including null, to that
 * function. Equality and hash come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.solnolix.communities.ui.chat.chat_window

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override val functionDelegate: kotlin.Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T?) {
        function(value)
    }
}
