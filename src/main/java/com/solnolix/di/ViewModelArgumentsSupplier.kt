package com.solnolix.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Resolves the constructor arguments of a view model from the given scope.
 */
class ViewModelArgumentsSupplier(private val scope: Scope,
                                 private val constructor: Constructor<*>) : kotlin.Function0<kotlin.Array<kotlin.Any>> {
   /**
    * Nothing is cached here, so every call resolves the arguments from the scope again.
    */
   override fun invoke() : kotlin.Array<kotlin.Any> {
       return getArguments(constructor, scope)
   }

}
