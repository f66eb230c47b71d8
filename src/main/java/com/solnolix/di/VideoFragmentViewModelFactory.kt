/*
 * Instantiates a VideoFragmentViewModel for Koin by reflection. It finds the first public
 * constructor, resolves each parameter type from the scope into an argument array, and invokes the
 * constructor with it. Timing and debug logging wrap both steps only when the logger level is
 * DEBUG, and at other levels the same resolution and construction happen without measurement.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.unluclass.fragments.videoplayer.VideoFragmentViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object VideoFragmentViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {

        override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {

            val kClass = VideoFragmentViewModel::class

            if (scope.logger.level == Level.DEBUG) {
                scope.logger.debug("!- creating class:${kClass.java.name}")
            }

            // Java reports only public constructors, so if there are none public the factory
            // throws IllegalStateException.
            val constructor = kClass.java.constructors.firstOrNull()
                ?: throw IllegalStateException(
                    "No constructor found for class '${kClass.java.name}'"
                )

            val params = if (scope.logger.level == Level.DEBUG) {
                val (params, durationInMillis) = measureDurationForResult {
                    getArguments(constructor, scope)
                }
                scope.logger.debug("!- got arguments in $durationInMillis ms")

                params
            } else {
                getArguments(constructor, scope)
            }

            val instance = if (scope.logger.level == Level.DEBUG) {
                // Construction is timed as a pair of the result and its milliseconds, and the
                // duration goes to the debug log.
                val (instance, durationInMillis) = measureDurationForResult {
                    createInstance(params, constructor)
                }
                scope.logger.debug("!- created instance in $durationInMillis ms")

                instance
            } else {
                createInstance(params, constructor)
            }

            // Casting from Any fixes the concrete type, and the result leaves as a ViewModel.
            return instance as VideoFragmentViewModel

        }

    }
