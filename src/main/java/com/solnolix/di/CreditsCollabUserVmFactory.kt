/*
 * Creates a CreditsCollabUserVM through reflection when Koin invokes this object with a Scope and
 * the definition parameters. KoinInstanceHelper gives the class and its first constructor.
 * getArguments resolves each of that constructor's parameters from the same scope, and
 * createInstance passes the resulting array to the constructor, so resolution has to come first.
 * Under DEBUG logging the class name is written and both steps are timed.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import support.KoinInstanceHelper
import com.solnolix.communities.ui.bottom_sheet.model.CreditsCollabUserVM
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

object CreditsCollabUserVmFactory : (Scope, DefinitionParameters) -> ViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val kClass = KoinInstanceHelper.getKClass(scope, "\$this\$factory", parameters, "it", CreditsCollabUserVM::class.java)
    if (KoinInstanceHelper.getLogLevel(scope) == Level.DEBUG) {
      val logger = scope.logger
      KoinInstanceHelper.logClassName(kClass, StringBuilder("!- creating class:"), logger)
    }
    // With no constructor there is no instance: a null result becomes an IllegalStateException
    // with the class name quoted.
    val constructor =
      KoinInstanceHelper.firstConstructor(kClass, "kClass.java.constructors")
        ?: throw IllegalStateException(
          KoinInstanceHelper.appendClassName(kClass, StringBuilder("No constructor found for class '"), '\'').toString()
        )
    // Timings are only measured and logged at debug level
    val arguments = if (KoinInstanceHelper.getLogLevel(scope) == Level.DEBUG) {
      // measureDurationForResult pairs the block's value with its elapsed milliseconds, and the
      // pair is destructured here.
      val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
      KoinInstanceHelper.logDuration("!- got arguments in ", duration, " ms", scope.logger)
      result
    } else {
      getArguments(constructor, scope)
    }
    val instance: Any? = if (KoinInstanceHelper.getLogLevel(scope) == Level.DEBUG) {
      val (result, duration) = measureDurationForResult<Any?> { createInstance(arguments, constructor) }
      KoinInstanceHelper.logDuration("!- created instance in ", duration, " ms", scope.logger)
      result
    } else {
      createInstance(arguments, constructor)
    }
    // A null or differently typed result makes this cast throw.
    return instance as CreditsCollabUserVM
  }
}
