/*
 * Produces a MyGroupsVM through Koin's reflective builders: the first public constructor found is
 * used, every parameter is fetched from the Scope, and the constructor is called with those
 * values. Debug logging adds timings for both phases without changing the result.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.bottom_sheet.model.MyGroupsVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object MyGroupsVmFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ViewModel {
        val kClass = MyGroupsVM::class
        val level = scope.logger.level
        if (level == Level.DEBUG) scope.logger.debug("!- creating class:$kClass")
        // With no public constructor on MyGroupsVM, creation stops here with an
        // IllegalStateException naming the class.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '$kClass'")
        val args = if (scope.logger.level == Level.DEBUG) measureDurationForResult {
            getArguments(constructor, scope)
        }.let {
            scope.logger.debug("!- got arguments in ${it.second} ms")
            it.first
        } else getArguments(constructor, scope)

        // Instance creation is timed the same way as argument lookup, and only at DEBUG level.
        val instance: Any? = if (scope.logger.level == Level.DEBUG) measureDurationForResult {
            createInstance(args, constructor)
        }.let {
            scope.logger.debug("!- created instance in ${it.second} ms")
            it.first
        } else createInstance(args, constructor)
        return instance as MyGroupsVM
    }
}
