/*
 * Resolves UnluInterfaceImpl from Koin on each invoke, using the container reached from the given
 * component and the optional qualifier and parameters.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.content.ComponentCallbacks
import com.network.sdk.UnluInterfaceImpl
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

@Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
class UnluInterfaceProvider<out T : ComponentCallbacks>(
    private val callbacks : T,
    private val qualifier : Qualifier? = null,
    private val parameters : (() -> DefinitionParameters)? = null
) : Function0<UnluInterfaceImpl> {

    /**
     * Nothing is cached here, so the Koin definition decides whether calls share one instance.
     */
    override fun invoke() : UnluInterfaceImpl =
        callbacks.getKoin().get(
            clazz = UnluInterfaceImpl::class, qualifier, parameters
        )
}
