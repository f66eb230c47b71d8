/*
 * Wraps a Koin view-model lookup as a zero-argument function, so a CommunityVM can be fetched
 * lazily from the given ViewModelStoreOwner.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import androidx.lifecycle.ViewModelStoreOwner

import com.solnolix.communities.ui.home.model.CommunityVM

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CommunityVmInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<CommunityVM> {
    override fun invoke(): CommunityVM {
        // Koin resolves through owner's ViewModelStore, so repeated calls on one owner return the
        // instance already stored there.
        return owner.getViewModel(qualifier, clazz = CommunityVM::class, parameters = parameters)
    }
}
