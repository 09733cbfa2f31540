/*
 * Creates a PagerItemFragmentViewModel from four dependencies resolved out of the Koin scope
 * passed to invoke.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.index.PagerItemFragmentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PagerItemFragmentViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each scope.get() takes its type from the parameter it fills, so every one of the four needs
     * a binding in scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PagerItemFragmentViewModel(
            configRepository = scope.get(),
            observeCurrentUserUseCase = scope.get(),
            resProvider = scope.get(),
            buildProvider = scope.get(),
        )
}
