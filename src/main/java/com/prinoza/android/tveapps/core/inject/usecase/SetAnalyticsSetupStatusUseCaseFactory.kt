/*
 * Koin definition that builds a SetAnalyticsSetupStatusUseCase on the scope's
 * AnalyticsSetupStatusRepository, the same type GetAnalyticsSetupStatusUseCaseFactory resolves.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository
import com.prinoza.android.tveapps.core.domain.usecase.analytics.SetAnalyticsSetupStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetAnalyticsSetupStatusUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each invocation creates a new use case. The ParametersHolder is ignored, and Koin throws if
     * the repository is not bound.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = SetAnalyticsSetupStatusUseCase(
        repository = scope.get<AnalyticsSetupStatusRepository>(qualifier = null, parameters = null),
    )
}
