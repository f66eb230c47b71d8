/*
 * Builds a GroupsVM by reflection for a Koin definition: it takes a public constructor of the
 * class, resolves that constructor's arguments from the given Scope, then invokes it with them.
 * Logging and timing run only when the scope's logger is at DEBUG; otherwise the same two calls
 * run untimed.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.bottom_sheet.model.GroupsVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

val GroupsVMFactory: Function2<Scope, DefinitionParameters, ViewModel> = { scope: Scope, definitionParams: DefinitionParameters ->
    val kClass = GroupsVM::class
    if (scope.logger.level == Level.DEBUG) {
        scope.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // The first public constructor is used to build the instance
    val firstConstructor = kClass.java.constructors.firstOrNull()
    if (firstConstructor == null) {
        // Reached when the class exposes no public constructor, so nothing is built.
        throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + '\'')
    }
    val varArgs = if (scope.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult {
            getArguments(firstConstructor, scope)
        }
        // measureDurationForResult pairs the result with the elapsed milliseconds; first is the
        // argument array, second the time.
        scope.logger.debug("!- got arguments in " + pair.second + " ms")
        pair.first
    } else getArguments(firstConstructor, scope)
    val instance = if (scope.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult { createInstance(varArgs, firstConstructor) }
        scope.logger.debug("!- created instance in " + pair.second + " ms")
        pair.first
    } else createInstance(varArgs, firstConstructor)
    instance as GroupsVM
}
