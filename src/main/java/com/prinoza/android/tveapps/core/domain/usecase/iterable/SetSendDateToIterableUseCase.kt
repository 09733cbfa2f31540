package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * UseCase to set if the acquisition date has been updated into Iterable.
 */
class SetSendDateToIterableUseCase(
    private val iterableRepository: IterableRepository
) : UseCase<Boolean, Unit>() {

    /**
     * Both values are forwarded as given, so passing false clears a flag that was set earlier.
     */
    override suspend fun run(sendDate: Boolean) {
        iterableRepository.setSendDateToIterable(sendDate)
    }
}
