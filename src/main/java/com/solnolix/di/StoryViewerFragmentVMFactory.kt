/*
 * Instantiates StoryViewerFragmentVM for Koin through reflection instead of a direct constructor
 * call: a public constructor is chosen, every parameter it declares is resolved from the passed
 * scope, and the constructor is invoked with those arguments. The logger's DEBUG level switches on
 * timing and three debug messages; construction itself is unchanged.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragmentVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object StoryViewerFragmentVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        // Kept as a KClass so the same reference serves for the reflective constructor lookup and
        // for the full class name in the log and error messages.
        val kClass = StoryViewerFragmentVM::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Builds the view model through its first public constructor
        val constructor = kClass.java.constructors.firstOrNull()
        // Creation stops with an IllegalStateException here if the class exposes no public
        // constructor.
        checkNotNull(constructor) { "No constructor found for class '${kClass.getFullName()}'" }
        val (args, argumentsDuration) = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                getArguments(
                    constructor,
                    scope,
                )
            }
        } else {
            // Without DEBUG the arguments are resolved untimed, and 0.0 fills the duration slot of
            // the pair.
            getArguments(constructor, scope) to 0.0
        }
        if (scope.logger.level == Level.DEBUG) { scope.logger.debug("!- got arguments in $argumentsDuration ms") }
        val (instance, instanceDuration) = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                createInstance(args, constructor)
            }
        } else {
            createInstance(args, constructor) to 0.0
        }
        if (scope.logger.level == Level.DEBUG) { scope.logger.debug("!- created instance in $instanceDuration ms") }
        // Safe to cast since the constructor was taken from StoryViewerFragmentVM; the object is
        // returned as a ViewModel.
        return instance as StoryViewerFragmentVM
    }
}
