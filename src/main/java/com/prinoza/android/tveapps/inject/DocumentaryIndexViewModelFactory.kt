/*
 * Builds the documentary index view model for Koin. An instance of this function type is called
 * with the active scope and a parameter holder. It returns a DocumentaryIndexViewModel whose
 * fifteen constructor arguments are each looked up from that scope. Nothing is kept between calls,
 * and the parameter holder goes unused.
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
import com.prinoza.android.tveapps.core.domain.usecase.documentary.GetAllDocumentariesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the Kotlin function type directly, so an instance fits wherever Koin expects a
 * (Scope, ParametersHolder) -> ViewModel lambda.
 */
class DocumentaryIndexViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(koinScope: Scope, params: ParametersHolder): ViewModel {
        // Arguments are positional and must follow the view model's constructor order. Koin's
        // get<T>() throws when the scope holds no definition for T, so a missing binding fails at
        // creation time. Whether each instance is shared or new is set by its Koin definition.
        return DocumentaryIndexViewModel(
            koinScope.get<GetAllDocumentariesUseCase>(),
            koinScope.get<AddToMyListUseCase>(),
            koinScope.get<RemoveFromMyListUseCase>(),
            koinScope.get<ExistInMyListUseCase>(),
            koinScope.get<FilterByGenresUseCase>(),
            koinScope.get<AnalyticsManager>(),
            koinScope.get<ResProvider>(),
            koinScope.get<ConfigRepository>(),
            koinScope.get<GetSeriesContinueWatchVideoUseCase>(),
            koinScope.get<BuildProvider>(),
            koinScope.get<IsUserSignInIntoProfileUseCase>(),
            koinScope.get<GetPromoUseCase>(),
            koinScope.get<ObserveCurrentUserUseCase>(),
            koinScope.get<GetMyListUseCase>(),
            koinScope.get<GetLastProviderUseCase>()
        )
    }
}
