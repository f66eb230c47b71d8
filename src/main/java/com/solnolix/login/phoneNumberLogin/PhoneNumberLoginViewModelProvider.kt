/*
 * Builds a function that, each time it runs, asks this component's Koin instance for a
 * PhoneNumberLoginViewModel, passing on the optional qualifier and parameters. The result is typed
 * as Any?, so callers must cast it.
 */
package com.solnolix.login.phoneNumberLogin

import android.content.ComponentCallbacks
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import support.KoinInstanceHelper

@Suppress("ObjectLiteralToLambda")
internal fun ComponentCallbacks.PhoneNumberLoginViewModelProvider(
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null
) = object : () -> Any? {
    override fun invoke(): Any? {
        return KoinInstanceHelper.koinInstance(this@PhoneNumberLoginViewModelProvider)
            .get(PhoneNumberLoginViewModel::class, qualifier, parameters)
    }
}
