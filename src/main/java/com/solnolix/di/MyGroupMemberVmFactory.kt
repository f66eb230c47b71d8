/*
 * Creates MyGroupMemberVM reflectively as a Koin definition function taking a Scope and parameters
 * and returning a ViewModel. Constructor arguments are looked up in the Scope first, then passed
 * to the constructor; with DEBUG logging each phase also reports its duration.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.model.MyGroupMemberVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object MyGroupMemberVmFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ViewModel {
        val kClass = MyGroupMemberVM::class
        val level = scope.logger.level
        if (level == Level.DEBUG) scope.logger.debug("!- creating class:$kClass")
        val constructor =
            kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '$kClass'")
        // The log level is read again here rather than reusing level, so each branch choice
        // follows the logger at this moment.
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
        // The cast holds because the instance was built from MyGroupMemberVM's own constructor;
        // the return type widens it back to ViewModel.
        return instance as MyGroupMemberVM
    }
}
