/*
 * Koin definition that constructs a GetAnalyticsSetupStatusUseCase around the
 * AnalyticsSetupStatusRepository found in the calling scope, the same repository type
 * SetAnalyticsSetupStatusUseCaseFactory resolves.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository
import com.prinoza.android.tveapps.core.domain.usecase.analytics.GetAnalyticsSetupStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetAnalyticsSetupStatusUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Parameters passed at injection time are not used, and only the unqualified repository
     * binding is looked up.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetAnalyticsSetupStatusUseCase(
        repository = scope.get<AnalyticsSetupStatusRepository>(qualifier = null, parameters = null),
    )
}
