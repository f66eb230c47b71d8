/*
 * Resolves CreatePostVM through Koin for the given ViewModelStoreOwner and passes on the optional
 * qualifier and parameters. The ViewModel is held in that owner's store, so repeated calls with
 * the same owner and qualifier return the same instance.
 */
package com.solnolix.communities.ui.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreatePostViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel<CreatePostVM>(qualifier, parameters)
    }
}
