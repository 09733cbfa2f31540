/*
 * Builds GetScheduleUseCase from a FastRepository, a ChannelDomainMapper and GetConfigUseCase,
 * each taken from the Koin scope by type alone. Because one use case depends on another here,
 * GetConfigUseCase must also be resolvable from the same scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository
import com.prinoza.android.tveapps.core.domain.mapper.fast.ChannelDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores any parameters handed in by the caller.
 */
class GetScheduleUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Passes FastRepository as fastRepository; IsFastCacheValidUseCaseFactory resolves that same
     * unqualified type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetScheduleUseCase(
        fastRepository = scope.get<FastRepository>(FastRepository::class, null, null),
        channelDomainMapper = scope.get<ChannelDomainMapper>(ChannelDomainMapper::class, null, null),
        getConfigUseCase = scope.get<GetConfigUseCase>(GetConfigUseCase::class, null, null),
    )
}
