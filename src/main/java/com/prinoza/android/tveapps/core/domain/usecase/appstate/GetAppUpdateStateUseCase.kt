package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.common.CoroutineDispatchersHolder
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.withContext

/** Whether this version must, may or need not be updated; worked out off the main thread. */
class GetAppUpdateStateUseCase(
    private val updateRepository: UpdateRepository,
    private val dispatchers: CoroutineDispatchersHolder,
) : UseCase<Unit, UpdateRepository.UpdateState>() {
    override suspend fun run(params: Unit) = withContext(dispatchers.io) { updateRepository.getUpdateState() }
}
