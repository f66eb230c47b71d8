/*
 * Creates FellowsViewModel objects for Koin without a hand-written constructor call. The first
 * public constructor that Java reflection reports is read, its parameters are fetched from the
 * given scope, and the constructor is then invoked with them. Parameter resolution has to finish
 * first, because createInstance consumes the resolved list. Timing and debug logging happen only
 * when the scope logger is at Level.DEBUG.
 */
package com.solnolix.di

import androidx.lifecycle.ViewModel
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "RemoveRedundantBackticks",
    "ObjectPropertyName",
    "ClassName",
    "SpellCheckingInspection")
public object FellowsViewModelCreator : Function2<Scope, DefinitionParameters, ViewModel> {
  override public fun invoke(scope: Scope, parameters: DefinitionParameters):
      ViewModel {
    val kClass: KClass<FellowsViewModel> = FellowsViewModel::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:$kClass")
    }

    val constructor: Constructor<*> =
        kClass.java.constructors.firstOrNull() ?:
        error("No constructor found for class '$kClass'")
    // measureDurationForResult pairs the result with the elapsed milliseconds. The pair is
    // destructured so the argument list is kept and only the duration is logged.
    val resolved = if (scope.logger.level == Level.DEBUG) {
      val (result, duration) =
          measureDurationForResult {
              getArguments(constructor, scope) }
      scope.logger.debug("!- got arguments in $duration ms")
      result
    } else {
          getArguments(constructor, scope)
      }
    val instance = if (scope.logger.level ==
        Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
        createInstance(resolved, constructor)
      }
      scope.logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(resolved, constructor)
    }

    // The unchecked object from createInstance is cast back to FellowsViewModel.
    return instance as FellowsViewModel
  }
}
