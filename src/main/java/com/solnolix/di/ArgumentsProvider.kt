/*
 * Supplies a deferred lookup that returns a reflected constructor's arguments from a Koin scope.
 */
package com.solnolix.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class ArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : Function0<Array<Any>> {
    /**
     * Resolution happens on each call, not when the provider is constructed.
     */
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
