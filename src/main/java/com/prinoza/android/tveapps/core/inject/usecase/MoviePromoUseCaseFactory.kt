/*
 * Koin definition for GetMoviePromoUseCase, which takes no dependencies, so the scope is never
 * queried and each call simply constructs a new instance.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.movie.GetMoviePromoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoviePromoUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any = GetMoviePromoUseCase()
}
