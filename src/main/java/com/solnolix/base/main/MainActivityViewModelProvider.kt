/*
 * Function object that fetches MainActivityViewModel from Koin, scoped to the given
 * ViewModelStoreOwner, using the optional qualifier and parameters it was built with.
 */
package com.solnolix.base.main

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> MainActivityViewModel {

    override fun invoke(): MainActivityViewModel =
        owner.getViewModel<MainActivityViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
}
