/*
 * Builds an AcknowledgmentsViewModel as a two-argument function that Koin can call, taking its one
 * dependency from the scope it is given.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.feature.settings.acknowledgments.AcknowledgmentsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AcknowledgmentsViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * scope.get() infers the type from the parameter it fills, so if no binding exists Koin throws
     * here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = AcknowledgmentsViewModel(
            getConfigUseCase = scope.get(),
        )
}
