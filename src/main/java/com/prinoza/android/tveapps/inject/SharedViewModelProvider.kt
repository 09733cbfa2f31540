/*
 * Gives Koin a factory for SharedViewModel that passes it the analytics-setup-status use case and
 * the AnalyticsManager, both resolved from the scope given to invoke.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.domain.usecase.analytics.GetAnalyticsSetupStatusUseCase
import com.prinoza.android.tveapps.feature.common.viewmodel.SharedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The declared return type is ViewModel, so a caller that needs SharedViewModel members must
     * cast the result.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        SharedViewModel(
            scope.get<GetAnalyticsSetupStatusUseCase>(),
            scope.get<AnalyticsManager>(),
        )
}
