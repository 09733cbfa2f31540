/*
 * Builds a TVProviderLoginViewModel for Koin and resolves eight dependencies from the scope: the
 * MVPD list, login, navigate-to-URL, current-user, last-provider and pending-player-navigation use
 * cases, plus an AuthRepository and the AnalyticsManager. They are fetched in constructor argument
 * order, and a missing definition for any of them makes Koin throw before the view model exists.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.navigation.SetPendingPlayerNavigationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.mvpd.GetMvpdListUseCase
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.feature.settings.mvpd.TVProviderLoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvProviderLoginViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * AuthRepository<User> is looked up by its class, and the KClass that Koin takes from the
     * reified type carries no type argument. The <User> part is therefore not checked during
     * resolution, and the scope returns whatever AuthRepository it has bound.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        TVProviderLoginViewModel(
            scope.get<GetMvpdListUseCase>(),
            scope.get<LoginUseCase>(),
            scope.get<ObserveMVPDNavigateToUrlUseCase>(),
            scope.get<AuthRepository<User>>(),
            scope.get<AnalyticsManager>(),
            scope.get<ObserveCurrentUserUseCase>(),
            scope.get<SetLastProviderUseCase>(),
            scope.get<SetPendingPlayerNavigationUseCase>(),
        )
}
