/*
 * Koin definition that builds a MasterClassViewModel directly and passes it the CoreDatabase
 * resolved from the given scope.
 */
package com.solnolix.di

import com.network.sdk.database.CoreDatabase
import com.solnolix.unluclass.fragments.masterclass.MasterClassViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MasterClassViewModelDefinition : (Scope, DefinitionParameters) -> MasterClassViewModel {

        /**
         * Construction fails if the scope cannot provide a CoreDatabase.
         */
        override fun invoke(scope: Scope, parameters: DefinitionParameters) = MasterClassViewModel(
            scope.get<CoreDatabase>())
    }
