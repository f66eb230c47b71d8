/*
 * Instantiates a SinglePostVM for Koin by reflection. invoke obtains a class from
 * KoinInstanceHelper given the scope, the parameters and SinglePostVM's Java class, and finds a
 * constructor for it. Koin's getArguments fetches that constructor's parameters from the scope,
 * and createInstance runs the constructor on them. Each stage checks the scope's log level on its
 * own, and only at DEBUG is the creation logged and are argument lookup and instantiation timed.
 * The stages run in a fixed order because the arguments are read off the found constructor and
 * instantiation uses those arguments.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.single_post.SinglePostVM
import support.KoinInstanceHelper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

/** Koin factory that builds [SinglePostVM] reflectively, logging timings at DEBUG level. */
internal object SinglePostVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = KoinInstanceHelper.resolveClass(
            scope,
            "\$this\$factory",
            parameters,
            "it",
            SinglePostVM::class.java,
        )

        if (KoinInstanceHelper.logLevel(scope) == Level.DEBUG) {
            KoinInstanceHelper.logCreating(
                kClass,
                StringBuilder("!- creating class:"),
                scope.logger,
            )
        }

        // A null result from findConstructor makes error throw IllegalStateException with a
        // message naming the class, so nothing further is attempted.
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
            // The destructured Pair supplies both the resolved arguments and the milliseconds the
            // lookup took, which is logged before the arguments are used.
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

        // This cast throws ClassCastException when createInstance returned null or an object that
        // is not a SinglePostVM.
        return instance as SinglePostVM
    }
}
