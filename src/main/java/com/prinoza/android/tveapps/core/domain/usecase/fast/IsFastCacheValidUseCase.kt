package com.prinoza.android.tveapps.core.domain.usecase.fast

import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase

/**
 * Use case to check if FAST channel cache is valid.
 */
class IsFastCacheValidUseCase(
    private val fastRepository: FastRepository
) : CommonUseCase<Unit, Boolean>() {

    /**
     * Not suspending, so callers can check the cache without a coroutine.
     */
    override fun run(params: Unit): Boolean {
        return fastRepository.isCacheValid()
    }
}
