/*
 * Delegates to the app state repository to raise the stored video session count by one; it takes
 * no input and returns nothing.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Counts one more video session. */
class IncrementVideoSessionCountUseCase(
    private val appStateRepository: AppStateRepository,
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) = appStateRepository.incrementVideoSessionCount()
}
