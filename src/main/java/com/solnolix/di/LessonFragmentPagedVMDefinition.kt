/*
 * Builds LessonFragmentPagedVM for Koin by looking up the class's first public Java constructor,
 * resolving that constructor's parameters from the given scope and invoking it by reflection. When
 * the scope logger is at DEBUG level, the argument lookup and the instantiation are each wrapped
 * in a timer and their durations are logged. At other levels, the same two steps run without
 * timing. The DefinitionParameters passed in are never read, so every argument comes from the
 * scope.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.unluclass.fragments.previewclass.LessonFragmentPagedVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Koin factory that builds LessonFragmentPagedVM from its first constructor by reflection.
object LessonFragmentPagedVMDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = LessonFragmentPagedVM::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // Java does not guarantee the order of constructors in this array, so with several public
        // constructors the choice is arbitrary. With no public constructor, error throws
        // IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")

        val arguments: Array<Any>
        if (scope.logger.level == Level.DEBUG) {
            // measureDurationForResult returns the block's value paired with the elapsed
            // milliseconds, and the pair is destructured here.
            val (result, duration) = measureDurationForResult {
                getArguments(constructor, scope)
            }
            arguments = result
            scope.logger.debug("!- got arguments in $duration ms")
        } else {
            arguments = getArguments(constructor, scope)
        }

        if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor) as LessonFragmentPagedVM
            }
            scope.logger.debug("!- created instance in $duration ms")
            return instance
        } else {
            return createInstance(arguments, constructor) as LessonFragmentPagedVM
        }
    }
}
