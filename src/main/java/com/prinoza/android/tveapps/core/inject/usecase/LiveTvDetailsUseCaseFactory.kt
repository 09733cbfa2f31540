/*
 * Wires GetLiveTvDetailsUseCase for Koin from a VideoRepository, a LiveTvDomainMapper and a
 * GetScheduleUseCase. Each is resolved from the scope as the unqualified default of its type and
 * handed to the constructor in that order.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.LiveTvDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveTvDetailsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        val repository =
            factory.get<VideoRepository>(VideoRepository::class, null, null)
        val mapper =
            factory.get<LiveTvDomainMapper>(LiveTvDomainMapper::class, null, null)
        // The schedule use case is the same type that ChannelDetailsUseCaseFactory requests, and
        // it is resolved here in the same way.
        val getScheduleUseCase =
            factory.get<GetScheduleUseCase>(GetScheduleUseCase::class, null, null)
        return GetLiveTvDetailsUseCase(repository, mapper, getScheduleUseCase)
    }
}
