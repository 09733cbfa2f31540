package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.purchases.IsPlayStoreSubscriptionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Depends on EntitlementsStateHolder rather than a repository and passes it by name. Injection
 * parameters are ignored.
 */
class IsPlayStoreSubscriptionUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any =
        IsPlayStoreSubscriptionUseCase(
            entitlementsStateHolder = scope.get<EntitlementsStateHolder>(qualifier = null, parameters = null),
        )
}
