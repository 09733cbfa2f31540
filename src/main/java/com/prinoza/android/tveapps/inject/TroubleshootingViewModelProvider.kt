/*
 * Assembles a TroubleshootingViewModel for Koin from five pieces resolved from the scope: the
 * DevOptionsRepository, the get, save and disable-logging troubleshooting use cases, and the
 * TroubleshootingLogManager. Each invoke call returns a new view model, while whether the
 * dependencies are shared depends on how they are bound in the scope.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.base.feature.settings.troubleshooting.TroubleshootingViewModel
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.DisableTroubleshootingLoggingUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.GetTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.SaveTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, ViewModel> gives instances of this class the
 * same shape as a Koin definition lambda, so one can be used wherever such a lambda is expected.
 */
class TroubleshootingViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        TroubleshootingViewModel(
            scope.get<DevOptionsRepository>(),
            scope.get<GetTroubleshootingSessionUseCase>(),
            scope.get<SaveTroubleshootingSessionUseCase>(),
            scope.get<DisableTroubleshootingLoggingUseCase>(),
            scope.get<TroubleshootingLogManager>(),
        )
}
