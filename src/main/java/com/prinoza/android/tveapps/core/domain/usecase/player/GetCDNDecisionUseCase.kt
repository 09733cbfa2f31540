/*
 * Wraps the CDN decision call with a fallback taken from the config. Only an ordinary failure
 * triggers the fallback; cancellation is rethrown so it is not swallowed. If the config has no
 * backup CDN, the original error is rethrown. The fallback answer holds exactly one CDN entry.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.cdn.CdnDecisionRepository
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnResponse
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * The CDN to play from: the CDN decision service's answer, or, when that fails, the config's
 * backup CDN with its renditions as the custom keys.
 */
class GetCDNDecisionUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val repository: CdnDecisionRepository,
) : UseCase<Unit, CdnResponse>() {

    override suspend fun run(params: Unit): CdnResponse = try {
        repository.getCdnDecision()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "CDN decision failed, using the backup CDN")
        // Without a backup entry the caller sees the decision service's own exception, not a
        // config error.
        val backup = getConfigUseCase(Unit).getSafeData()?.vendor?.cdnDecision?.backupCDN ?: throw e
        val rendition = backup.rendition
        // Null fields are left out, so the map holds only keys with values; for example, a backup
        // with only a provider and no rendition gives a one-entry map.
        val custom = listOfNotNull(
            backup.provider?.let { "provider" to it },
            rendition?.assetTypesMed?.let { "assetTypes_med" to it },
            rendition?.assetTypesHigh?.let { "assetTypes_high" to it },
            rendition?.hlsMedSwitchval?.let { "hls_med_switchval" to it },
            rendition?.hlsHighSwitchval?.let { "hls_high_switchval" to it },
            rendition?.hlsDfpdaiDlid?.let { "hls_dfpdai_dlid" to it },
            rendition?.hlsDfpdaiSwitchval?.let { "hls_dfpdai_switchval" to it },
            rendition?.hlsDfpdaiVdsDlid?.let { "hls_dfpdai_vds_dlid" to it },
            rendition?.hlsVdsSwitchval?.let { "hls_vds_switchval" to it },
        ).toMap()
        CdnResponse(listOf(CdnResponse.Cdn(backup.provider, backup.host, custom)))
    }
}
