package com.solnolix.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Resolves the arguments for a given constructor.
 *
 * @property scope The scope from which the arguments will be resolved.
 * @property constructor The constructor for which to resolve the arguments.
 */
class ViewModelArgumentsProvider(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : () -> Array<out Any?> {
  /**
   * Nothing is cached, so each call asks the scope again for every constructor parameter.
   */
  override fun invoke() = getArguments(constructor, scope)
}
