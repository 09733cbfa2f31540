/*
 * Hands a campaign id to the campaign repository to store; the parameter is nullable, and a null
 * is passed on as it is.
 */
package com.prinoza.android.tveapps.core.domain.usecase.campaign

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetCampaignUseCase(private val campaignRepository: CampaignRepository) : UseCase<String?, Unit>() {
    override suspend fun run(params: String?) = campaignRepository.setCampaign(params)
}
