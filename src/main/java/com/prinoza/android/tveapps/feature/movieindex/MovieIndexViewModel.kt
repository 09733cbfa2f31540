package com.prinoza.android.tveapps.feature.movieindex

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.index.IndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetAllMoviesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetMoviePromoUseCase

/** The movies index screen: the movie screen's rows, filtered by genre, with its movie promo. */
class MovieIndexViewModel(
    getAllMoviesUseCase: GetAllMoviesUseCase,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    existInMyListUseCase: ExistInMyListUseCase,
    filterByGenresUseCase: FilterByGenresUseCase,
    analyticsManager: AnalyticsManager,
    resProvider: ResProvider,
    configRepository: ConfigRepository,
    getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    getMoviePromoUseCase: GetMoviePromoUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    getMyListUseCase: GetMyListUseCase,
    getLastProviderUseCase: GetLastProviderUseCase,
) : IndexViewModel(
    getAllMoviesUseCase,
    addToMyListUseCase,
    removeFromMyListUseCase,
    existInMyListUseCase,
    filterByGenresUseCase,
    analyticsManager,
    resProvider,
    configRepository,
    getSeriesContinueWatchVideoUseCase,
    buildProvider,
    isUserSignInIntoProfileUseCase,
    getPromoUseCase = getMoviePromoUseCase,
    observeCurrentUserUseCase = observeCurrentUserUseCase,
    getMyListUseCase = getMyListUseCase,
    getLastProviderUseCase = getLastProviderUseCase
)
