/*
 * Stores whether the profile sign-in prompt has been displayed, passing the Boolean input straight
 * to the app state repository.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetIsProfileSignInPromptDisplayedUseCase(private val appStateRepository: AppStateRepository) : 
  UseCase<Boolean, Unit>() {
  override suspend fun run(params: Boolean) {
    appStateRepository.setIsProfileSignInPromptDisplayed(params)
  }
}
