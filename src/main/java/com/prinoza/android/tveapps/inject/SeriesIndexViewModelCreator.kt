/*
 * Creates a SeriesIndexViewModel for Koin by resolving all fifteen of its constructor dependencies
 * from the scope passed to invoke. Its argument list matches MovieIndexViewModelCreator's except
 * for getAllShowsUseCase and getPromoUseCase.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.seriesindex.SeriesIndexViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesIndexViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Lookups run in the order written. A missing binding for any parameter type makes Koin throw
     * before construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = SeriesIndexViewModel(
            getAllShowsUseCase = scope.get(),
            addToMyListUseCase = scope.get(),
            removeFromMyListUseCase = scope.get(),
            existInMyListUseCase = scope.get(),
            filterByGenresUseCase = scope.get(),
            analyticsManager = scope.get(),
            resProvider = scope.get(),
            configRepository = scope.get(),
            getSeriesContinueWatchVideoUseCase = scope.get(),
            buildProvider = scope.get(),
            isUserSignInIntoProfileUseCase = scope.get(),
            getPromoUseCase = scope.get(),
            observeCurrentUserUseCase = scope.get(),
            getMyListUseCase = scope.get(),
            getLastProviderUseCase = scope.get(),
    )
}
