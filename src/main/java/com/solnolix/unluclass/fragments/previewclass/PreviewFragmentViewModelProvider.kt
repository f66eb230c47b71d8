/*
 * Each call asks Koin for PreviewFragmentVM kept in the owner's ViewModelStore, so it lives as
 * long as that owner.
 */
package com.solnolix.unluclass.fragments.previewclass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves PreviewFragmentVM through Koin for the given owner.
internal class PreviewFragmentViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    /**
     * A null qualifier or null parameters mean the default definition with no extra arguments.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(qualifier, clazz = PreviewFragmentVM::class, parameters = parameters)
}
