/*
 * Creates an UploadBSDViewModel for Koin by reflection: a public constructor is chosen, its
 * parameters are resolved from the Scope passed in as uploadBSD, and it is invoked with them. When
 * that scope's logger is at DEBUG, creation, argument resolution and instantiation are each
 * logged, the latter two with their duration.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.uploadBSDFragment.UploadBSDViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

val UploadBSDViewModelFactory: Function2<Scope, DefinitionParameters, ViewModel> = { uploadBSD: Scope, definitionParams: DefinitionParameters ->
    val kClass = UploadBSDViewModel::class
    if (uploadBSD.logger.level == Level.DEBUG) {
        uploadBSD.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // The first public constructor is used to build the instance
    val firstConstructor = kClass.java.constructors.firstOrNull()
    if (firstConstructor == null) {
        // With no public constructor there is nothing to call, so creation stops here.
        throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + '\'')
    }
    val varArgs = if (uploadBSD.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult {
            getArguments(firstConstructor, uploadBSD)
        }
        // pair.second is the elapsed time in milliseconds and pair.first the resolved argument
        // array.
        uploadBSD.logger.debug("!- got arguments in " + pair.second + " ms")
        pair.first
    } else getArguments(firstConstructor, uploadBSD)
    val instance = if (uploadBSD.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult { createInstance(varArgs, firstConstructor) }
        uploadBSD.logger.debug("!- created instance in " + pair.second + " ms")
        pair.first
    } else createInstance(varArgs, firstConstructor)
    instance as UploadBSDViewModel
}
