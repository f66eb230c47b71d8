/*
 * Wraps a scope and a constructor as a function that resolves that constructor's arguments from
 * the scope anew on every call.
 */
package com.solnolix.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ConstructorArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) :
    () -> Array<Any> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
