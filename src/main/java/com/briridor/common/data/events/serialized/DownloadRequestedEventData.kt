/*
 * Holds the values describing one requested download: ad needs, audio and caption languages,
 * manifest location, protection, requested and selected bitrates, resolutions and fastplay.
 */
package com.briridor.common.data.events.serialized

import com.briridor.common.repository.interfaces.IEventRepository

/**
 * Equality, hashCode, toString and copy cover every constructor property; only the nullable ones
 * default to null, so the rest must be passed, and named arguments keep the many same-typed Long
 * and String parameters from being swapped.
 */
data class DownloadRequestedEventData constructor(
    val adsRequired: Boolean,
    val adsProvider: IEventRepository.AdsProvider,
    val assetAudioLanguages: String,
    val assetAudioCodecs: String,
    val assetCCLanguages: String,
    val assetCreateReason: IEventRepository.AssetCreateReason,
    val assetExpiryDate: Long? = null,
    val assetExpiryAfterDownload: Long? = null,
    val assetExpiryAfterPlay: Long? = null,
    val assetManifestFileUrl: String,
    val assetProtectionType: IEventRepository.AssetProtectionType,
    val assetRequestAudioBitrate: Long? = null,
    val assetRequestVideoBitrate: Long,
    val assetSelectedAudioBitrate: Long? = null,
    val assetSelectedVideoBitrate: Long? = null,
    val assetSelectedVideoBitrateSelectionType: IEventRepository.AssetSelectedVideoBitrateSelectionType,
    val assetType: IEventRepository.AssetType,
    val assetResolutions: String? = null,
    val assetSelectedResolution: String,
    val assetFastplay: Boolean
)
