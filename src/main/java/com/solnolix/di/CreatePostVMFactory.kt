/*
 * Creates a CreatePostVM for Koin by reflection. invoke resolves a class through
 * KoinInstanceHelper from the scope, the parameters and CreatePostVM's Java class, then looks up a
 * constructor for that class. Koin's getArguments fills that constructor's parameters from the
 * scope, and createInstance invokes the constructor with them. Each stage re-reads the scope's log
 * level, and only at DEBUG is the start logged and are argument lookup and construction timed. The
 * stages must stay in this order: arguments are derived from the chosen constructor, and
 * construction consumes those arguments.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.post.CreatePostVM
import support.KoinInstanceHelper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

/** Koin factory that builds [CreatePostVM] reflectively, logging timings at DEBUG level. */
internal object CreatePostVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = KoinInstanceHelper.resolveClass(
            scope,
            "\$this\$factory",
            parameters,
            "it",
            CreatePostVM::class.java,
        )

        if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            KoinInstanceHelper.logCreating(
                kClass,
                StringBuilder("!- creating class:"),
                scope.logger,
            )
        }

        // A missing constructor ends the call here with IllegalStateException from error, so
        // neither getArguments nor createInstance runs.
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
            // The Pair from measureDurationForResult is destructured into the arguments and their
            // lookup time in milliseconds, and only the arguments flow on.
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

        // Casting to CreatePostVM throws ClassCastException when the created object is null or of
        // another type, rather than returning a wrong ViewModel.
        return instance as CreatePostVM
    }
}
