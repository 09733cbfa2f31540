package com.prinoza.android.tveapps.core.data.repository.campaign

/** The marketing campaign id (`cmpid`) that opened the app, held until it is reported. */
class CampaignRepository {
    @Volatile
    private var campaign: String? = null

    fun getCampaign(): String? = campaign

    fun setCampaign(id: String?) {
        campaign = id
    }

    fun clearCampaign() {
        campaign = null
    }
}
