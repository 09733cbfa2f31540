/*
 * Reads once, from the app state repository, whether the profile sign-in prompt has been shown.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

/** Whether the profile sign-in prompt has been shown. */
class IsSignInPromptDisplayedUseCase(
    private val appStateRepository: AppStateRepository,
) : UseCase<Unit, Boolean>() {
    /**
     * first() takes one value and stops collecting, so later changes go unseen.
     */
    override suspend fun run(params: Unit): Boolean = appStateRepository.isProfileSignInPromptDisplayed().first()
}
