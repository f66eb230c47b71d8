/*
 * Resolves a SinglePostVM for the given owner through Koin each time it is invoked. It passes
 * along the optional qualifier and parameter factory, and returns the result typed only as
 * ViewModel.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solnolix.communities.ui.single_post.SinglePostVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CommentsBsViewModelLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel<SinglePostVM>(qualifier, parameters = parameters)
    }
}
