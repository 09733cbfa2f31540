/*
 * Supplies Koin with GetProgramByUriUseCase, built from three repositories (program, show and
 * program detail), the BuildProvider, a ProgramDomainMapper and an ErrorReporting instance. All
 * six are resolved from the calling scope with no qualifier or parameters, in the same order they
 * are later passed to the constructor.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.program.ProgramRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.GetProgramByUriUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProgramByUriUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        // Three distinct repository types are requested, and each must have its own Koin
        // definition or the lookup throws at that point.
        val programRepository =
            factory.get<ProgramRepository>(ProgramRepository::class, null, null)
        val showRepository =
            factory.get<ShowRepository>(ShowRepository::class, null, null)
        val programDetailRepository =
            factory.get<ProgramDetailRepository>(
                ProgramDetailRepository::class,
                null,
                null
            )
        val provider =
            factory.get<BuildProvider>(BuildProvider::class, null, null)
        val mapper =
            factory.get<ProgramDomainMapper>(ProgramDomainMapper::class, null, null)
        // ErrorReporting is resolved last, so a failure in any earlier lookup happens before it is
        // requested.
        val reporting =
            factory.get<ErrorReporting>(ErrorReporting::class, null, null)

        // Arguments are passed positionally, matching the resolution order above.
        return GetProgramByUriUseCase(
            programRepository,
            showRepository,
            programDetailRepository,
            provider,
            mapper,
            reporting
        )
    }
}
