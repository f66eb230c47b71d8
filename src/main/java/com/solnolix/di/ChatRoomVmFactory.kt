/*
 * Creates a ChatRoomVM by reflection for a Koin ViewModel definition. It gets the class to build,
 * resolves the constructor's arguments from the scope, then invokes the constructor. At DEBUG log
 * level both steps are timed and logged, otherwise the same calls run untimed.
 */
package com.solnolix.di

import org.koin.core.scope.Scope

/**
 * It implements the (Scope, DefinitionParameters) -> ViewModel function type, so it can serve
 * directly as a definition lambda.
 */
object ChatRoomVmFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, androidx.lifecycle.ViewModel> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.DefinitionParameters): androidx.lifecycle.ViewModel {
        // Only this lookup receives the definition parameters; the constructor arguments below
        // come from the scope alone.
        val kClass: kotlin.reflect.KClass<androidx.lifecycle.ViewModel> = (support.KoinInstanceHelper.classFromScope(scope, "${'$'}this${'$'}factory", parameters, "it", com.solnolix.communities.ui.chat.chat_home.ChatRoomVM::class)) as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>
        if (support.KoinInstanceHelper.logLevelOf(scope) == org.koin.core.logger.Level.DEBUG)
            support.KoinInstanceHelper.logCreating(kClass, ((StringBuilder().append("!- creating class:"))), scope.logger)
        // A null result reaches the else branch, which throws IllegalStateException with a message
        // built from the prefix, kClass and a closing quote.
        val constructor: java.lang.reflect.Constructor<*>? = support.KoinInstanceHelper.constructorOf(kClass, "kClass.java.constructors")
        if ((constructor) != null) {
            val arguments: Array<Any>
            if (support.KoinInstanceHelper.logLevelOf(scope) == org.koin.core.logger.Level.DEBUG) {
                // The timed branch must yield the same arguments as the plain one. timed.first is the
                // result and timed.second the elapsed milliseconds.
                val timed = org.koin.core.time.measureDurationForResult {
                    // Koin looks up each constructor parameter type in the scope, in declaration
                    // order.
                    org.koin.experimental.builder.getArguments(constructor, scope)
                }
                arguments = timed.first
                support.KoinInstanceHelper.logTiming("!- got arguments in ", timed.second, " ms", scope.logger)
            } else {
                arguments = org.koin.experimental.builder.getArguments(constructor, scope)
            }
            val instance: Any?
            if (support.KoinInstanceHelper.logLevelOf(scope) == org.koin.core.logger.Level.DEBUG) {
                val timed = org.koin.core.time.measureDurationForResult {
                    org.koin.experimental.builder.createInstance(arguments, constructor)
                }
                instance = timed.first
                support.KoinInstanceHelper.logTiming("!- created instance in ", timed.second, " ms", scope.logger)
            } else {
                instance = org.koin.experimental.builder.createInstance(arguments, constructor)
            }
            // The cast throws ClassCastException if the instance is not a ChatRoomVM, even though
            // the declared return type is only ViewModel.
            return (instance) as com.solnolix.communities.ui.chat.chat_home.ChatRoomVM
        } else throw java.lang.IllegalStateException(support.KoinInstanceHelper.appendClassName(kClass, ((StringBuilder().append("No constructor found for class '"))), '\'').toString())
    }
}
