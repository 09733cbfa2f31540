/*
 * Builds a DevOptionsViewModel for Koin: invoke takes a DevOptionsRepository and an
 * IdentityHeaderProvider from the given scope, passes them to the constructor in that order, and
 * creates a new instance on every call.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.feature.settings.devoptions.DevOptionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DevOptionsViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        DevOptionsViewModel(
            scope.get<DevOptionsRepository>(),
            scope.get<IdentityHeaderProvider>(),
        )
}
