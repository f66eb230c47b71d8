/*
 * Builds MoreClassViewModel for Koin by reflection. It takes the class's first public Java
 * constructor, fills its parameters from the given scope and invokes it. When the logger is at
 * DEBUG level, timing logs are added around both steps. The DefinitionParameters argument is
 * ignored, so only the scope supplies values.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.unluclass.commonMoreClassSection.MoreClassViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Koin factory that builds MoreClassViewModel from its first constructor by reflection.
object MoreClassViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = MoreClassViewModel::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // The order of constructors in this array is unspecified, so the pick is arbitrary when
        // more than one is public. An empty array ends in an IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")

        val arguments: Array<Any>
        if (scope.logger.level == Level.DEBUG) {
            // The block's result and its duration in milliseconds come back as a pair, which is
            // split into two values here.
            val (result, duration) = measureDurationForResult {
                getArguments(constructor, scope)
            }
            arguments = result
            scope.logger.debug("!- got arguments in $duration ms")
        } else {
            arguments = getArguments(constructor, scope)
        }

        if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor) as MoreClassViewModel
            }
            scope.logger.debug("!- created instance in $duration ms")
            return instance
        } else {
            return createInstance(arguments, constructor) as MoreClassViewModel
        }
    }
}
