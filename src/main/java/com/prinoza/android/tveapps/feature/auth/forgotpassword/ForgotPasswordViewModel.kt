/*
 * Builds the forgot-password screen's view model by passing the use case that checks the profile
 * and sends the reset request, the resource provider and the saved state straight to the base
 * class, adding no behaviour of its own.
 */
package com.prinoza.android.tveapps.feature.auth.forgotpassword

import androidx.lifecycle.SavedStateHandle
import com.prinoza.android.tveapps.base.feature.auth.forgotpassword.BaseForgotPasswordViewModel
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndSendForgotPasswordUseCase
import com.prinoza.android.tveapps.provider.ResProvider

class ForgotPasswordViewModel(
    checkProfileExistenceAndSendForgotPasswordUseCase: CheckProfileExistenceAndSendForgotPasswordUseCase,
    resProvider: ResProvider,
    savedStateHandle: SavedStateHandle
) : BaseForgotPasswordViewModel(
    checkProfileExistenceAndSendForgotPasswordUseCase,
    resProvider,
    savedStateHandle
)
