/*
 * Builds a DownloadedFilesVM for Koin without a hand-written constructor call: it picks a public
 * constructor reflectively, fills each parameter from the given scope, and invokes the constructor
 * with those values. The DEBUG logger level only wraps the two steps in timing and adds log lines.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.communities.ui.downloaded_files.DownloadedFilesVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object DownloadedFilesVMFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ViewModel {
        val kClass = DownloadedFilesVM::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Builds the view model through its first public constructor
        val constructor = kClass.java.constructors.firstOrNull()
        // After this check the constructor is known to be non-null; with no public constructor,
        // creation stops here with an IllegalStateException.
        checkNotNull(constructor) { "No constructor found for class '${kClass.getFullName()}'" }
        val (args, argumentsDuration) = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                getArguments(
                    constructor,
                    scope,
                )
            }
        } else {
            // Each parameter is looked up in the scope by its type, so the scope must be able to
            // supply every constructor parameter.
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
        // The cast cannot fail because the constructor came from DownloadedFilesVM itself, and the
        // result is returned widened to ViewModel.
        return instance as DownloadedFilesVM
    }
}
