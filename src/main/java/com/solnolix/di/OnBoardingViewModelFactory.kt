/*
 * Produces an OnBoardingViewModel for Koin through reflection. invoke asks KoinInstanceHelper for
 * a class using the scope, the parameters and OnBoardingViewModel's Java class, and finds a
 * constructor for it. Koin's getArguments then resolves each constructor parameter from the scope,
 * and createInstance calls the constructor with the resulting array. The scope's log level is
 * checked separately at each stage, and only at DEBUG is creation logged and are both later stages
 * timed. Arguments depend on the selected constructor and construction depends on the arguments,
 * so the stages cannot be reordered.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.onboarding.OnBoardingViewModel
import support.KoinInstanceHelper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

/** Koin factory that builds [OnBoardingViewModel] reflectively, logging timings at DEBUG level. */
internal object OnBoardingViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = KoinInstanceHelper.resolveClass(
            scope,
            "\$this\$factory",
            parameters,
            "it",
            OnBoardingViewModel::class.java,
        )

        if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            KoinInstanceHelper.logCreating(
                kClass,
                StringBuilder("!- creating class:"),
                scope.logger,
            )
        }

        // If findConstructor yields null, error throws IllegalStateException with a message naming
        // the class, and the remaining stages are skipped.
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
            // At DEBUG the lookup runs inside measureDurationForResult, whose Pair gives back the
            // arguments together with the time taken in milliseconds.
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

        // The cast throws ClassCastException if the constructed object is null or not an
        // OnBoardingViewModel, so a bad result never leaves invoke.
        return instance as OnBoardingViewModel
    }
}
