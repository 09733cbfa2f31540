/*
 * Creates a LoginViewModel by filling each of its five named constructor arguments through
 * scope.get() on the Koin scope given to invoke.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.auth.login.LoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each lookup takes its type from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = LoginViewModel(
            loginAndCheckSubscriptionUseCase = scope.get(),
            analyticsManager = scope.get(),
            resProvider = scope.get(),
            savedStateHandle = scope.get(),
            getConfigUseCase = scope.get(),
        )
}
