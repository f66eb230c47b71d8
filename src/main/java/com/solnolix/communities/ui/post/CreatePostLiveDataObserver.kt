/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each emitted value to it. Equality
 * and hashCode follow the wrapped function. A new adapter around the same function therefore
 * matches an existing registration when LiveData looks observers up, for example in
 * removeObserver.
 */
package com.solnolix.communities.ui.post

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CreatePostLiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap equal functions
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
