/*
 * Supplies a UserProfileViewModel to Koin as a function from Scope and definition parameters to
 * ViewModel. Work runs in a fixed order: choose the first public constructor, resolve its
 * arguments from the Scope, create the instance, then cast it back to its own type. At DEBUG level
 * each step is logged with its duration.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.profile.settings.UserProfileViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object UserProfileViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ViewModel {
        val kClass = UserProfileViewModel::class
        val level = scope.logger.level
        if (level == Level.DEBUG) scope.logger.debug("!- creating class:$kClass")
        val constructor =
            kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '$kClass'")
        // The debug branch and the plain branch make the same getArguments call; only the timing
        // and the log line differ.
        val args = if (scope.logger.level == Level.DEBUG) measureDurationForResult {
            getArguments(constructor, scope)
        }.let {
            scope.logger.debug("!- got arguments in ${it.second} ms")
            it.first
        } else getArguments(constructor, scope)

        val instance: Any? = if (scope.logger.level == Level.DEBUG) measureDurationForResult {
            createInstance(args, constructor)
        }.let {
            scope.logger.debug("!- created instance in ${it.second} ms")
            it.first
        } else createInstance(args, constructor)
        return instance as UserProfileViewModel
    }
}
