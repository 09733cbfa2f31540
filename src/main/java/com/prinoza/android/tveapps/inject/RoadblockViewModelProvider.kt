/*
 * Creates a RoadblockViewModel for Koin from four dependencies resolved from the scope: an
 * AnalyticsManager, the config and roadblock-features use cases, and a ResProvider. All four are
 * positional, so the argument order must match the constructor.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.GetRoadblockFeaturesUseCase
import com.prinoza.android.tveapps.feature.auth.roadblock.RoadblockViewModel
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoadblockViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each get runs in argument order, and if any type has no definition in the scope, Koin throws
     * before the constructor runs.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        RoadblockViewModel(
            scope.get<AnalyticsManager>(),
            scope.get<GetConfigUseCase>(),
            scope.get<ResProvider>(),
            scope.get<GetRoadblockFeaturesUseCase>(),
        )
}
