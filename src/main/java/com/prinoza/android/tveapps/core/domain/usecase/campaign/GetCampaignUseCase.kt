package com.prinoza.android.tveapps.core.domain.usecase.campaign

import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The campaign id that opened the app, null when none. */
class GetCampaignUseCase(private val campaignRepository: CampaignRepository) : UseCase<Unit, String?>() {
    override suspend fun run(params: Unit): String? = campaignRepository.getCampaign()
}
