/*
 * Supplies a StoryWritingCreationViewModel to Koin: a public constructor of the class is taken by
 * reflection, the scope resolves a value for each of its parameters, and the constructor is called
 * with the resolved array. When the logger is at DEBUG, both steps are measured and their
 * durations logged.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * As a Function2 over Scope and DefinitionParameters, this object matches a Koin definition lambda
 * with a Scope receiver.
 */
object StoryWritingCreationViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = StoryWritingCreationViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Builds the view model through its first public constructor
        val constructor = kClass.java.constructors.firstOrNull()
        // Reports the full class name in an IllegalStateException when there is no public
        // constructor, and narrows constructor to non-null.
        checkNotNull(constructor) { "No constructor found for class '${kClass.getFullName()}'" }
        // The logger level is read again for each step, so timing applies only when DEBUG is set
        // at the moment of the call.
        val (args, argumentsDuration) = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                getArguments(
                    constructor,
                    scope,
                )
            }
        } else {
            getArguments(constructor, scope) to 0.0
        }
        if (scope.logger.level == Level.DEBUG) { scope.logger.debug("!- got arguments in $argumentsDuration ms") }
        val (instance, instanceDuration) = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                createInstance(args, constructor)
            }
        } else {
            // createInstance calls the constructor with the resolved arguments in parameter order;
            // 0.0 stands for the unmeasured duration.
            createInstance(args, constructor) to 0.0
        }
        if (scope.logger.level == Level.DEBUG) { scope.logger.debug("!- created instance in $instanceDuration ms") }
        // The constructor belongs to StoryWritingCreationViewModel, so this cast always succeeds.
        return instance as StoryWritingCreationViewModel
    }
}
