/*
 * Supplies a CommunityVM on demand. Each call asks Koin to resolve it from the stored
 * ViewModelStoreOwner with the saved qualifier and parameters.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solnolix.communities.ui.home.model.CommunityVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CommunityVmProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Narrows the ViewModel return type to CommunityVM.
     */
    override fun invoke(): CommunityVM {
        return owner.getViewModel(qualifier, clazz = CommunityVM::class, parameters = parameters)
    }
}
