/*
 * Builds a CreateVideoViewModel for Koin by reflection. It takes the first public constructor,
 * resolves each parameter type from the scope, and then calls the constructor with those values.
 * At DEBUG level each step is timed and logged, and at other levels the same two calls run
 * untimed.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.paymentRequests.viewmodel.CreateVideoViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object CreateVideoViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {

        override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
            val kClass = CreateVideoViewModel::class

            if (scope.logger.level == Level.DEBUG) {
                scope.logger.debug("!- creating class:${kClass.java.name}")
            }

            // Java's constructors list holds only public constructors, so a class without one
            // throws IllegalStateException before any resolution.
            val constructor = kClass.java.constructors.firstOrNull()
                ?: throw IllegalStateException(
                    "No constructor found for class '${kClass.java.name}'"
                )

            val params = if (scope.logger.level == Level.DEBUG) {
                // measureDurationForResult pairs the block's result with its elapsed milliseconds,
                // and the pair is destructured here.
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

            // createInstance returns Any, so the cast names the concrete type, which is then
            // returned as a ViewModel.
            return instance as CreateVideoViewModel
        }
    }
