/*
 * Supplies Koin with a SearchVM without listing its dependencies: the lambda reflects over the
 * class for a public constructor, has Koin resolve every parameter of it from the given Scope, and
 * calls it with the resolved values. The DEBUG checks only add logging and millisecond timing
 * around those steps.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.home.search.SearchVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

val SearchVMFactory: Function2<Scope, DefinitionParameters, ViewModel> = { scope: Scope, definitionParams: DefinitionParameters ->
    val kClass = SearchVM::class
    if (scope.logger.level == Level.DEBUG) {
        // getFullName yields the qualified class name, used in both this message and the failure
        // below.
        scope.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // The first public constructor is used to build the instance
    val firstConstructor = kClass.java.constructors.firstOrNull()
    if (firstConstructor == null) {
        throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + '\'')
    }
    val varArgs = if (scope.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult {
            getArguments(firstConstructor, scope)
        }
        scope.logger.debug("!- got arguments in " + pair.second + " ms")
        pair.first
    } else getArguments(firstConstructor, scope)
    val instance = if (scope.logger.level == Level.DEBUG) {
        // Construction depends on varArgs from the step above; both branches use the same
        // constructor and arguments.
        val pair = measureDurationForResult { createInstance(varArgs, firstConstructor) }
        scope.logger.debug("!- created instance in " + pair.second + " ms")
        pair.first
    } else createInstance(varArgs, firstConstructor)
    instance as SearchVM
}
