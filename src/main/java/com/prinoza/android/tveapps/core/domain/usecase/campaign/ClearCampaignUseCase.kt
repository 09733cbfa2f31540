/*
 * Asks the campaign repository to clear the stored campaign; it takes no input and returns
 * nothing.
 */
package com.prinoza.android.tveapps.core.domain.usecase.campaign

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class ClearCampaignUseCase(private val campaignRepository: CampaignRepository) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) = campaignRepository.clearCampaign()
}
