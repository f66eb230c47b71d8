/*
 * Builds a CommunityVM for Koin by reflection. invoke takes the class that
 * KoinInstanceHelper.resolveClass returns for the scope, the parameters and CommunityVM's Java
 * class, and picks a constructor for that class. It resolves that constructor's parameters from
 * the scope with Koin's getArguments and then calls the constructor through createInstance. The
 * scope's log level is read again before each stage, and only at DEBUG is the start logged and are
 * the two later stages timed. The order is fixed because the arguments depend on the chosen
 * constructor and the instance depends on those arguments.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.model.CommunityVM
import support.KoinInstanceHelper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

/** Koin factory that builds [CommunityVM] reflectively, logging timings at DEBUG level. */
internal object CommunityVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = KoinInstanceHelper.resolveClass(
            scope,
            "\$this\$factory",
            parameters,
            "it",
            CommunityVM::class.java,
        )

        if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            KoinInstanceHelper.logCreating(
                kClass,
                StringBuilder("!- creating class:"),
                scope.logger,
            )
        }

        // When no constructor is found, error throws IllegalStateException carrying the message
        // built from the class, so no argument lookup or instantiation is attempted.
        val kClassConstructor = KoinInstanceHelper.findConstructor(
            kClass,
            "kClass.java.constructors",
        ) ?: error(
            KoinInstanceHelper.noConstructorMessage(
                kClass,
                StringBuilder("No constructor found for class '"),
                '\'',
            )
        )

        val args: Array<Any> = if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            // measureDurationForResult returns the block's result paired with its elapsed
            // milliseconds, so the DEBUG branch yields the same arguments as the plain branch plus
            // a timing.
            val (measuredArgs, duration) = measureDurationForResult {
                getArguments(kClassConstructor, scope)
            }
            KoinInstanceHelper.logDuration("!- got arguments in ", duration, " ms", scope.logger)
            measuredArgs
        } else {
            getArguments(kClassConstructor, scope)
        }

        val instance: Any? = if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            val (measuredInstance, duration) = measureDurationForResult {
                createInstance(args, kClassConstructor)
            }
            KoinInstanceHelper.logDuration("!- created instance in ", duration, " ms", scope.logger)
            measuredInstance
        } else {
            createInstance(args, kClassConstructor)
        }

        // The unchecked-to-checked cast throws ClassCastException if createInstance gave null or
        // any type other than CommunityVM.
        return instance as CommunityVM
    }
}
