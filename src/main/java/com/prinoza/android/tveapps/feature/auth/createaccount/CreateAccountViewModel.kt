/*
 * Supplies the create-account screen's view model by passing every injected dependency unchanged
 * to BaseCreateAccountViewModel, adding no behaviour of its own.
 */
package com.prinoza.android.tveapps.feature.auth.createaccount

import androidx.lifecycle.SavedStateHandle
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.base.feature.auth.createaccount.BaseCreateAccountViewModel
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndRegisterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SetTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.AcceptTermsUseCase
import com.prinoza.android.tveapps.provider.ResProvider

/**
 * The arguments go to the base constructor by position, so a change to its parameter order must be
 * copied into this list, and none of them is kept as a property here, so all use of them happens
 * in the base class.
 */
class CreateAccountViewModel(
    analyticsManager: AnalyticsManager,
    loginAndCheckSubscriptionUseCase: LoginAndCheckSubscriptionUseCase,
    setTrialStartedUseCase: SetTrialStartedUseCase,
    checkProfileExistenceAndRegisterUseCase: CheckProfileExistenceAndRegisterUseCase,
    resProvider: ResProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    savedStateHandle: SavedStateHandle,
    acceptTermsUseCase: AcceptTermsUseCase,
) : BaseCreateAccountViewModel(
    analyticsManager,
    loginAndCheckSubscriptionUseCase,
    setTrialStartedUseCase,
    checkProfileExistenceAndRegisterUseCase,
    resProvider,
    isUserSignInIntoProfileUseCase,
    savedStateHandle,
    acceptTermsUseCase,
)
