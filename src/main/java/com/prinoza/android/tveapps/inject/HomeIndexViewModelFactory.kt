/*
 * Creates the home index view model from a Koin scope. Each call resolves fifteen dependencies
 * from that scope, passes them in order to HomeIndexViewModel, and returns the result. It holds no
 * state, and the ParametersHolder is never read, so any parameters a caller passes are dropped.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetHomeScreenDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless, so one instance can serve every request for this view model.
 */
class HomeIndexViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(koinScope: Scope, params: ParametersHolder): ViewModel {
        // The dependency set matches the documentary factory, but the order differs, for example
        // FilterByGenresUseCase comes before AnalyticsManager here. Keep this list aligned with
        // HomeIndexViewModel's own constructor rather than copying it from another factory. Any
        // type without a Koin definition makes get<T>() throw.
        return HomeIndexViewModel(
            koinScope.get<GetHomeScreenDataUseCase>(),
            koinScope.get<AddToMyListUseCase>(),
            koinScope.get<RemoveFromMyListUseCase>(),
            koinScope.get<FilterByGenresUseCase>(),
            koinScope.get<AnalyticsManager>(),
            koinScope.get<ExistInMyListUseCase>(),
            koinScope.get<ResProvider>(),
            koinScope.get<GetSeriesContinueWatchVideoUseCase>(),
            koinScope.get<ConfigRepository>(),
            koinScope.get<BuildProvider>(),
            koinScope.get<IsUserSignInIntoProfileUseCase>(),
            koinScope.get<GetPromoUseCase>(),
            koinScope.get<ObserveCurrentUserUseCase>(),
            koinScope.get<GetMyListUseCase>(),
            koinScope.get<GetLastProviderUseCase>()
        )
    }
}
