/*
 * Creates a MovieIndexViewModel for Koin by resolving all fifteen of its constructor dependencies
 * from the scope passed to invoke. Its argument list matches SeriesIndexViewModelCreator's except
 * for getAllMoviesUseCase and getMoviePromoUseCase.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.movieindex.MovieIndexViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MovieIndexViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Lookups run in the order written. The first type with no binding makes Koin throw, and the
     * view model is then never built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = MovieIndexViewModel(
            getAllMoviesUseCase = scope.get(),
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
            getMoviePromoUseCase = scope.get(),
            observeCurrentUserUseCase = scope.get(),
            getMyListUseCase = scope.get(),
            getLastProviderUseCase = scope.get(),
    )
}
