/*
 * Builds GetItemsWithSeriesBannerUpdatedUseCase for Koin around one collaborator,
 * GetCPlayCallToActionUseCase, which is obtained from the scope rather than constructed here.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.show.GetCPlayCallToActionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ItemsWithSeriesBannerUpdatedUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        // Resolving through the scope lets Koin apply whatever definition is registered for the
        // call-to-action use case, instead of wiring its dependencies here.
        val getCPlayCallToActionUseCase =
            factory.get<GetCPlayCallToActionUseCase>(
                GetCPlayCallToActionUseCase::class,
                null,
                null
            )
        return GetItemsWithSeriesBannerUpdatedUseCase(getCPlayCallToActionUseCase)
    }
}
