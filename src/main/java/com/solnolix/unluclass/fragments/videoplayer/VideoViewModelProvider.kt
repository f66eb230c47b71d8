/*
 * Function0 that fetches VideoFragmentViewModel from the given component's Koin container, passing
 * on the optional qualifier and parameters factory.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

@Suppress("UNCHECKED_CAST", "TYPEALIAS_EXPANSION_DEPRECATION")
class VideoViewModelProvider<out T : ComponentCallbacks>(
    private val callbacks : T,
    private val qualifier : Qualifier? = null,
    private val parameters : (() -> DefinitionParameters)? = null
) : Function0<VideoFragmentViewModel> {

    /**
     * Each call asks Koin anew, so whether calls share one view model depends on its definition.
     */
    override fun invoke() : VideoFragmentViewModel =
        callbacks.getKoin().get(
            clazz = VideoFragmentViewModel::class, qualifier, parameters
        )
}
