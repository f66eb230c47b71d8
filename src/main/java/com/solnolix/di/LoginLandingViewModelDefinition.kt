/*
 * Koin definition that creates a new LoginLandingViewModel with its no-argument constructor and
 * resolves nothing from the scope.
 */
package com.solnolix.di

import com.solnolix.login.LoginLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginLandingViewModelDefinition : (Scope, DefinitionParameters) -> LoginLandingViewModel {

        override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginLandingViewModel()
    }
