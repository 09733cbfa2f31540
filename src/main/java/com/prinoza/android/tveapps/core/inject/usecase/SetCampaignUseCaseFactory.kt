/*
 * Koin definition that creates a SetCampaignUseCase from the scope's unqualified
 * CampaignRepository.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.campaign.SetCampaignUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetCampaignUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Injection parameters are ignored, and whether callers share one repository instance depends
     * on how CampaignRepository is bound, not on this factory.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = SetCampaignUseCase(
        campaignRepository = scope.get<CampaignRepository>(qualifier = null, parameters = null),
    )
}
