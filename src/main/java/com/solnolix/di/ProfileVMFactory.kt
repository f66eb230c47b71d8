/*
 * Constructs a ProfileVM for Koin using reflection. invoke gets a class from KoinInstanceHelper
 * for the scope, the parameters and ProfileVM's Java class, then selects a constructor for that
 * class. Koin's getArguments resolves the constructor's parameters from the scope, and
 * createInstance calls the constructor with that array. The scope's log level is queried anew at
 * each stage, and only at DEBUG is the start logged and are argument lookup and construction
 * timed. This order is required because the arguments come from the selected constructor and
 * construction needs them.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.profile.ProfileVM
import support.KoinInstanceHelper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

/** Koin factory that builds [ProfileVM] reflectively, logging timings at DEBUG level. */
internal object ProfileVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = KoinInstanceHelper.resolveClass(
            scope,
            "\$this\$factory",
            parameters,
            "it",
            ProfileVM::class.java,
        )

        if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            KoinInstanceHelper.logCreating(
                kClass,
                StringBuilder("!- creating class:"),
                scope.logger,
            )
        }

        // With no constructor available, error raises IllegalStateException using the message
        // built from the class, stopping before any argument is resolved.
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
            // measureDurationForResult hands back the block's value and its duration in
            // milliseconds, so the arguments used here are the same as in the plain branch.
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

        // ProfileVM is the required type; a null or differently typed instance makes this cast
        // throw ClassCastException.
        return instance as ProfileVM
    }
}
