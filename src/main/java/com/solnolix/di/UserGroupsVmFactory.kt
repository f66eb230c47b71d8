/*
 * Instantiates UserGroupsVM for Koin without a hand-written constructor call: reflection finds the
 * first public constructor, the Scope supplies its arguments, and the constructor then builds the
 * object. Under DEBUG logging the class name and the time of each phase are written to the Koin
 * logger.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.profile.user_groups.UserGroupsVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object UserGroupsVmFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ViewModel {
        val kClass = UserGroupsVM::class
        val level = scope.logger.level
        if (level == Level.DEBUG) scope.logger.debug("!- creating class:$kClass")
        val constructor =
            kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '$kClass'")
        // Arguments must be resolved before the constructor runs, so a type the Scope cannot
        // supply stops creation before any instance exists.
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
        return instance as UserGroupsVM
    }
}
