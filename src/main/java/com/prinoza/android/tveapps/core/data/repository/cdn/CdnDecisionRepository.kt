/*
 * Finds the CDN decision endpoint in the config and asks it which CDN to play from.
 */
package com.prinoza.android.tveapps.core.data.repository.cdn

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnDecisionApi
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnResponse
import java.io.IOException

/** Which CDN to play from, asked of the CDN decision service that the config names. */
class CdnDecisionRepository(
    private val configRepository: ConfigRepository,
    private val api: CdnDecisionApi,
) {
    suspend fun getCdnDecision(): CdnResponse {
        // Uses the held config and fetches only when none is loaded. A null config, vendor or
        // decision ends in the IOException below.
        val decision = (configRepository.getConfig() ?: configRepository.fetchConfig())?.vendor?.cdnDecision
        val url = decision?.url ?: throw IOException("The config gives no CDN decision URL")
        // A missing API key is sent as an empty string.
        return api.getCdnDecision(url, decision.apiKey.orEmpty())
    }
}
