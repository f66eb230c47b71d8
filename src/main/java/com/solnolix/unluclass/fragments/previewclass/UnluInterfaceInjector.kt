/*
 * Each call asks the component's Koin instance for UnluInterfaceImpl with the given qualifier and
 * parameter supplier; whether instances repeat depends on its Koin definition.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.content.ComponentCallbacks

import com.network.sdk.UnluInterfaceImpl

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Lazily resolves UnluInterfaceImpl through Koin.
internal class UnluInterfaceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> UnluInterfaceImpl {
    /**
     * Koin fails with an exception when no definition matches.
     */
    override fun invoke(): UnluInterfaceImpl =
        callbacks.getKoin().get(UnluInterfaceImpl::class, qualifier, parameters)
}
