/*
 * Creates a ProfilePromptViewModel from four dependencies resolved from the given Koin scope. The
 * parameter holder is ignored.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.domain.usecase.appstate.OnProfilePromptDisplayedUseCase
import com.prinoza.android.tveapps.feature.profile.ProfilePromptViewModel
import com.prinoza.android.tveapps.provider.ResProvider

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfilePromptViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(koinScope: Scope, params: ParametersHolder): ViewModel {
        // The CoroutineScope comes from the Koin graph, so its lifetime follows that definition
        // rather than anything set up here.
        return ProfilePromptViewModel(
            koinScope.get<OnProfilePromptDisplayedUseCase>(),
            koinScope.get<CoroutineScope>(),
            koinScope.get<AnalyticsManager>(),
            koinScope.get<ResProvider>()
        )
    }
}
