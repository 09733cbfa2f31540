/*
 * Supplies ad settings for server-side ad insertion. Once the CDN service emits its DAI id for the
 * given vdsEnabled flag, the mapping step reads the DFP vendor config, the MVPD hash and the
 * device type and packs them into an AdsConfig.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import aetn.android.dralavel.player.AdsConfig

import player.AdsConfigProvider

import com.prinoza.android.tveapps.data.device.IDeviceTypeIdentifier
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.auth.MvpdEntity

import io.reactivex.Single

class SSAIAdsConfigProvider(
    private val deviceId: String,
    private val configRepository: AppConfigRepository,
    private val authStatus: IAuthStatus,
    private val deviceTypeIdentifier: IDeviceTypeIdentifier,
    private val cdnService: CdnService
) : AdsConfigProvider {
    override fun provideAdsConfig(vdsEnabled: Boolean?): Single<AdsConfig> {
        return cdnService.getDfpDaiDlid(vdsEnabled).map {
            val config = configRepository.config
            val dfp = configRepository.config?.vendor?.dfp
            // blockingFirst blocks the thread running this map until MVPD emits; an empty or null
            // hash is sent as "nonauthenticated".
            val enr = (authStatus.mvpd().blockingFirst() as MvpdEntity?)?.hash
            // A missing DFP config or content source ID throws here, and the map delivers that as
            // the returned Single's error.
            val cmsId = dfp?.contentSourceID!!
            // For example, CSID "x" gives "x.phone" on a phone and "x.tab" otherwise.
            val vid = "${dfp.freewheelCSID}${if (deviceTypeIdentifier.isPhone()) ".phone" else ".tab"}"
            AdsConfig(
                cmsId, vid, if (enr.isNullOrEmpty()) "nonauthenticated" else enr, deviceId, "android", 1920, 1080, "127.0.0.1", config?.userAgent ?: "", null, it, dfp.playerProfile
            )
        }
    }
}
