/*
 * Koin definition that creates a GetCampaignUseCase from the scope's unqualified
 * CampaignRepository, the same dependency the clear and set campaign factories resolve.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.campaign.GetCampaignUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCampaignUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * A new use case is built on every call, and the injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetCampaignUseCase(
        campaignRepository = scope.get<CampaignRepository>(qualifier = null, parameters = null),
    )
}
