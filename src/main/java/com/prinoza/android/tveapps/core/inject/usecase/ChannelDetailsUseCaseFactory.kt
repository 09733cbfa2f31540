/*
 * Creates a GetChannelDetailsUseCase for Koin from two scope lookups, the schedule use case and
 * the BuildProvider, each fetched as the default unqualified definition of its type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetChannelDetailsUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChannelDetailsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        val getScheduleUseCase =
            factory.get<GetScheduleUseCase>(GetScheduleUseCase::class, null, null)
        val provider =
            factory.get<BuildProvider>(BuildProvider::class, null, null)
        // Arguments follow the constructor order: schedule use case first, then provider.
        return GetChannelDetailsUseCase(getScheduleUseCase, provider)
    }
}
