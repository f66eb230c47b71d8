/*
 * Turns Koin's getViewModel into a no-argument factory. Each invoke asks the given
 * ViewModelStoreOwner for a GroupCommunityVM, with the optional qualifier and the lazily built
 * parameters. The instance is held in that owner's ViewModelStore.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solnolix.communities.ui.home.model.GroupCommunityVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GroupCommunityViewModelProvider constructor(
    private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, clazz = GroupCommunityVM::class, parameters = parameters)

}
