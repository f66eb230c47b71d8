/*
 * Resolves UserProfileViewModel through Koin against the given ViewModelStoreOwner, forwarding the
 * optional qualifier and parameters. As a zero-argument function, it can be passed wherever a ()
 * -> ViewModel factory is expected.
 */
package com.solnolix.communities.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.solnolix.profile.settings.UserProfileViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EditProfileViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel<UserProfileViewModel>(qualifier = qualifier, parameters = parameters)
    }
}
