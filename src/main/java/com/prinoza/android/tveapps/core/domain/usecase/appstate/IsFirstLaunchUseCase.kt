package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** True on the app's first launch only; the call itself records the launch. */
class IsFirstLaunchUseCase(
    private val appStateRepository: AppStateRepository,
) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = appStateRepository.isFirstLaunch()
}
