/*
 * Creates a TVProviderProfileViewModel for Koin from six dependencies taken from the calling
 * scope: the logout, current-user, navigate-to-URL, auth-state and last-provider use cases, plus
 * an ObservableAuthWebView. Each invoke call produces a new view model.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import com.prinoza.android.tveapps.feature.settings.mvpd.ObservableAuthWebView
import com.prinoza.android.tveapps.feature.settings.mvpd.TVProviderProfileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvProviderProfileViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * ObservableAuthWebView is resolved from the same scope as the use cases, so the scope that
     * runs this provider must have a binding for it, as it must for every other get here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        TVProviderProfileViewModel(
            scope.get<LogoutUseCase>(),
            scope.get<ObserveCurrentUserUseCase>(),
            scope.get<ObserveMVPDNavigateToUrlUseCase>(),
            scope.get<ObservableAuthWebView>(),
            scope.get<CheckUserAuthStateUseCase>(),
            scope.get<SetLastProviderUseCase>(),
        )
}
