/*
 * Resolves ProfileVM through Koin for the given ViewModelStoreOwner, with an optional qualifier
 * and parameters.
 */
package com.solnolix.communities.ui.profile.newProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solnolix.communities.ui.profile.ProfileVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner's ViewModelStore keeps the instance, so repeated calls return the same view
        // model while the owner lives.
        return owner.getViewModel(qualifier = qualifier, clazz = ProfileVM::class, parameters = parameters)
    }
}
