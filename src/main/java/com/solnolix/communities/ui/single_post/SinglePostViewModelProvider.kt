/*
 * Function object that resolves SinglePostVM through Koin's getViewModel on the given
 * ViewModelStoreOwner, passing along the optional qualifier and parameters; this class keeps no
 * cached instance between invoke calls.
 */
package com.solnolix.communities.ui.single_post

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SinglePostViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SinglePostVM {
    override fun invoke(): SinglePostVM {
        return owner.getViewModel(
            clazz = SinglePostVM::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
