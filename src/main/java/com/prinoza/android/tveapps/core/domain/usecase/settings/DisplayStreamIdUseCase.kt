/*
 * Makes the stream ID visible through the developer options repository; it takes no input.
 */
package com.prinoza.android.tveapps.core.domain.usecase.settings

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class DisplayStreamIdUseCase(
    private val devOptionsRepository: DevOptionsRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        // The flag is always true here, so this use case never hides the stream ID.
        devOptionsRepository.changeStreamIDVisibility(true)
    }
}
