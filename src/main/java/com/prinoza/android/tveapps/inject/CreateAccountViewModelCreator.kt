/*
 * Creates a CreateAccountViewModel by resolving each of its eight named constructor arguments
 * through scope.get() on the Koin scope passed to invoke. Each call returns a new instance.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.auth.createaccount.CreateAccountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateAccountViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The SavedStateHandle also comes from the scope, so the scope must be able to supply one or
     * Koin throws before the view model exists.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = CreateAccountViewModel(
            analyticsManager = scope.get(),
            loginAndCheckSubscriptionUseCase = scope.get(),
            setTrialStartedUseCase = scope.get(),
            checkProfileExistenceAndRegisterUseCase = scope.get(),
            resProvider = scope.get(),
            isUserSignInIntoProfileUseCase = scope.get(),
            savedStateHandle = scope.get(),
            acceptTermsUseCase = scope.get(),
        )
}
