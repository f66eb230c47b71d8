/*
 * Wraps a lambda as an Observer whose equality and hash follow the wrapped function, so two
 * wrappers around one lambda compare equal.
 */
package com.solnolix.unluclass.fragments.videoplayer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function : Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other : Any?) : Boolean {
        // Any other Observer that is also a FunctionAdapter with the same delegate counts as
        // equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() : Int = functionDelegate.hashCode()

    override fun onChanged(value : Any?) {
        function.invoke(value)
    }

}
