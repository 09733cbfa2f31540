/*
 * Creates IsFastCacheValidUseCase around the FastRepository bound without a qualifier in the Koin
 * scope, the same lookup GetScheduleUseCaseFactory makes, with caller parameters ignored.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository
import com.prinoza.android.tveapps.core.domain.usecase.fast.IsFastCacheValidUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsFastCacheValidUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsFastCacheValidUseCase(
        fastRepository = scope.get<FastRepository>(FastRepository::class, null, null),
    )
}
