/*
 * Koin definition whose only dependency is another use case, GetPlaylistUseCase, resolved from the
 * calling scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistAssetIdlistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to construct [GetPlaylistAssetIdlistUseCase]
 */
class GetPlaylistAssetIdlistUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The dependency is passed positionally, so it binds to the constructor's first parameter;
     * injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetPlaylistAssetIdlistUseCase(
        scope.get<GetPlaylistUseCase>(qualifier = null, parameters = null),
    )
}
