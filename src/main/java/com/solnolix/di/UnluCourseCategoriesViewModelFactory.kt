/*
 * Produces an UnluCourseCategoriesViewModel for Koin without naming its dependencies. It reads the
 * first public constructor, resolves one value from the scope per parameter type, and calls the
 * constructor with that array. When the logger is at DEBUG, each stage is wrapped in a timer and
 * its duration is logged, and at any other level the stages run untimed.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.fellowship.unluFellowshipHome.UnluCourseCategoriesViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object UnluCourseCategoriesViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {

        override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
            val kClass = UnluCourseCategoriesViewModel::class

            if (scope.logger.level == Level.DEBUG) {
                scope.logger.debug("!- creating class:${kClass.java.name}")
            }

            // Only public constructors are listed here, so a class with none public reaches
            // IllegalStateException instead of resolution.
            val constructor = kClass.java.constructors.firstOrNull()
                ?: throw IllegalStateException(
                    "No constructor found for class '${kClass.java.name}'"
                )

            val params = if (scope.logger.level == Level.DEBUG) {
                // Resolution runs inside the timer, and it yields the arguments together with the
                // milliseconds spent.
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

            // The Any returned by createInstance is cast to the concrete class before it is
            // returned as ViewModel.
            return instance as UnluCourseCategoriesViewModel

        }

    }
