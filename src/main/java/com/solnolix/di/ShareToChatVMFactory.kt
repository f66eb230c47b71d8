/*
 * Produces a ShareToChatVM when Koin invokes this object with a scope: a public constructor is
 * found through Java reflection, its parameter values are resolved from that scope, and the
 * constructor is then called with them. At DEBUG level both steps are timed in milliseconds and
 * logged.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.chat.share_to_chat.ShareToChatVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Implementing Function2 lets this object stand in for a Koin definition lambda that receives the
 * Scope as its first argument.
 */
object ShareToChatVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = ShareToChatVM::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Builds the view model through its first public constructor
        val constructor = kClass.java.constructors.firstOrNull()
        checkNotNull(constructor) { "No constructor found for class '${kClass.getFullName()}'" }
        // measureDurationForResult runs the block once and returns its result paired with the
        // elapsed milliseconds, which the debug line below prints.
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
            // Pairing with 0.0 keeps the non-DEBUG branch the same shape as the timed branch, so
            // the destructuring works in both.
            createInstance(args, constructor) to 0.0
        }
        if (scope.logger.level == Level.DEBUG) { scope.logger.debug("!- created instance in $instanceDuration ms") }
        // The instance always comes from a ShareToChatVM constructor, so this cast holds.
        return instance as ShareToChatVM
    }
}
