/*
 * Supplies Koin with a ForgotPasswordViewModel whose use case, ResProvider and SavedStateHandle
 * all come from the calling scope, and builds a new instance on each invoke call.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndSendForgotPasswordUseCase
import com.prinoza.android.tveapps.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForgotPasswordViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The SavedStateHandle is looked up like the other dependencies, so the scope must be able to
     * supply one; otherwise Koin's get throws and no view model is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        ForgotPasswordViewModel(
            scope.get<CheckProfileExistenceAndSendForgotPasswordUseCase>(),
            scope.get<ResProvider>(),
            scope.get<SavedStateHandle>(),
        )
}
