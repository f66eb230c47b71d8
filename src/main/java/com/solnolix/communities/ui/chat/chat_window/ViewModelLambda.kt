/*
 * Resolves ChatWindowVM through Koin's getViewModel for the given store owner each time it is
 * invoked, passing along the optional qualifier and parameter supplier. The result is typed only
 * as ViewModel, so callers must cast it.
 */
package com.solnolix.communities.ui.chat.chat_window

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0),
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(ChatWindowVM::class, qualifier, parameters)
    }
}
