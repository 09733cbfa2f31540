/*
 * Koin definition that builds a ClearCampaignUseCase on each call, pulling its CampaignRepository
 * from the calling scope with no qualifier or parameters.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.campaign.ClearCampaignUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearCampaignUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The injection parameters are ignored, and Koin throws if the scope has no CampaignRepository
     * bound.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = ClearCampaignUseCase(
        campaignRepository = scope.get<CampaignRepository>(qualifier = null, parameters = null),
    )
}
