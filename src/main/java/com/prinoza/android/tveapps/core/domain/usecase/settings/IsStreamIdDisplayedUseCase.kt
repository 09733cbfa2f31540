package com.prinoza.android.tveapps.core.domain.usecase.settings

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** Whether the dev option that shows the stream id over the player is on, as it changes. */
class IsStreamIdDisplayedUseCase(private val devOptionsRepository: DevOptionsRepository) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): Flow<Boolean> = devOptionsRepository.isStreamIdDisplay()
}
