/*
 * Builds a GroupMemberVM by reflection for Koin: it picks the first public constructor, resolves
 * that constructor's arguments from the given Scope, then invokes it. At DEBUG level both steps
 * are also timed and logged.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.model.GroupMemberVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object GroupMemberVmFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ViewModel {
        val kClass = GroupMemberVM::class
        val level = scope.logger.level
        if (level == Level.DEBUG) scope.logger.debug("!- creating class:$kClass")
        // Only public constructors count; if there are none this throws IllegalStateException
        // before any dependency is resolved.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '$kClass'")
        // At DEBUG the result comes back paired with elapsed milliseconds; let logs the time and
        // passes on the first element.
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
        return instance as GroupMemberVM
    }
}
