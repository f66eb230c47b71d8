/*
 * Creates a FellowshipPdpViewModel for Koin through reflection. The class's first public
 * constructor is picked, its argument list is resolved from the scope, and those arguments are
 * passed to the constructor. The logger level is checked before each step, so timing and debug
 * messages appear only at DEBUG, and otherwise the same calls run directly.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.fellowship.pdp.viewmodel.FellowshipPdpViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object FellowshipPdpViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {

        override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
            val kClass = FellowshipPdpViewModel::class

            if (scope.logger.level == Level.DEBUG) {
                scope.logger.debug("!- creating class:${kClass.java.name}")
            }

            // Only public constructors are visible here, so a class with none public stops with
            // IllegalStateException.
            val constructor = kClass.java.constructors.firstOrNull()
                ?: throw IllegalStateException(
                    "No constructor found for class '${kClass.java.name}'"
                )

            val params = if (scope.logger.level == Level.DEBUG) {
                // The block's value comes back paired with its duration in milliseconds, and only
                // the duration is logged.
                val (params, durationInMillis) = measureDurationForResult {
                    getArguments(constructor, scope)
                }
                scope.logger.debug("!- got arguments in $durationInMillis ms")

                params
            } else {
                getArguments(constructor, scope)
            }

            val instance = if (scope.logger.level == Level.DEBUG) {
                val (instance, durationInMillis) = measureDurationForResult {
                    createInstance(params, constructor)
                }
                scope.logger.debug("!- created instance in $durationInMillis ms")

                instance
            } else {
                createInstance(params, constructor)
            }

            // The reflectively created object is typed Any until this cast, and it is then
            // returned as a ViewModel.
            return instance as FellowshipPdpViewModel
        }
    }
