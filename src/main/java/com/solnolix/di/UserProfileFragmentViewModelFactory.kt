/*
 * Creates a UserProfileFragmentViewModel for a Koin scope using reflection, and as a function of
 * scope and definition parameters it fits where a definition lambda is expected. The class's first
 * public constructor is taken, the scope resolves an instance for each of its parameter types, and
 * the constructor is invoked with the resulting array. At DEBUG log level the creation, the
 * argument lookup and the construction are each logged, the latter two with their time in
 * milliseconds.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.profile.user.UserProfileFragmentViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object UserProfileFragmentViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ViewModel {
        val kClass: KClass<UserProfileFragmentViewModel> = UserProfileFragmentViewModel::class
        if (scope.logger.level === Level.DEBUG) {
            scope.logger.debug("!- creating class:" + kClass)
        }
        // With no public constructor, error throws IllegalStateException naming the class.
        val constructor: Constructor<*> =
            kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '$kClass'")
        val arguments =
            if (scope.logger.level === Level.DEBUG) {
                val (args, time) =
                    measureDurationForResult { getArguments(constructor, scope) }
                scope.logger.debug("!- got arguments in $time ms")
                args
            } else {
                getArguments(constructor, scope)
            }
        val instance =
            if (scope.logger.level === Level.DEBUG) {
                val (inst, time) =
                    measureDurationForResult { createInstance(arguments, constructor) }
                scope.logger.debug("!- created instance in $time ms")
                inst
            } else {
                createInstance(arguments, constructor)
            }

        return (instance as UserProfileFragmentViewModel)
    }
}
