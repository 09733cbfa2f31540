/*
 * Parses a sync response JSON string into a SyncResponse through up to three parse attempts that
 * get more lenient each time. responseFromJson tries the strict generated adapter first. If that
 * throws JsonDataException, it tries a DefaultsSyncResponse shape and then a MinimalSyncResponse
 * shape, and fills each absent field with a fixed value. Each adapter is built lazily on first use
 * and kept in the companion object, so later calls reuse it.
 */
package com.briridor.common.comms.data

import com.briridor.common.comms.internal.ResponseDeviceInfo
import com.briridor.common.comms.internal.ResponseHeader
import com.briridor.common.utility.Logger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

/**
 * The generated adapter treats every non-null parameter without a default as required, so a JSON
 * body missing, for example, "mca" fails the strict parse. Only eventMaxDefer and eventMaxBuffer
 * fall back to 30 and 40 when absent, and remoteWipe may be null.
 */
@JsonClass(generateAdapter = true)
data class SyncResponse(@Json(name = "response_header") val header: ResponseHeader,
                        @Json(name = "device_information") val deviceInfo: ResponseDeviceInfo,
                        @Json(name = "delete_asset") val deletedAssetUuids: List<String>,
                        @Json(name = "usedMddQuota") val usedMddQuota: Long,
                        @Json(name = "mca") val maxCopiesAsset: Long,
                        @Json(name = "mdd") val maxDownloadDevices: Long,
                        @Json(name = "mpd") val maxDownloads: Long,
                        @Json(name = "mda") val maxDownloadsAccount: Long,
                        @Json(name = "mad") val maxAssetDownload: Long,
                        @Json(name = "moff") val maxOfflineTime: Long,
                        @Json(name = "ead") val expireAferDownload: Long,
                        @Json(name = "eap") val expireAfterPlay: Long,
                        @Json(name = "rpq") val requestPermissionOnQueue: Boolean,
                        @Json(name = "app_launch_frequency") val appLaunchFrequency: Int,
                        @Json(name = "license_key") val licenseKey: String,
                        @Json(name = "license_signature") val licenseSignature: String,
                        @Json(name = "playback_metrics_collection_opt_out") val playMetricsCollectOptOut: Boolean,
                        @Json(name = "play_assure_ab_playback_percentage") val playAssureABPlaybackPct: Double,
                        @Json(name = "play_assure_processing_mode") val playAssureProcessingMode: Int,
                        @Json(name = "play_assure_lookahead_maximum_segment_download_count") val playAssureLookaheadMaxSegmentCount: Int,
                        @Json(name = "play_assure_lookahead_backup_level") val playAssureLookaheadBackupLevel: Int,
                        @Json(name = "play_assure_player_backup_level") val playAssurePlayerBackupLevel: Int,
                        @Json(name = "cached") val cached: Boolean,
                        @Json(name = "remote_wipe") val remoteWipe: Boolean?,
                        @Json(name = "event_max_defer") val eventMaxDefer: Int = 30,
                        @Json(name = "event_max_buffer") val eventMaxBuffer: Int = 40) {

    companion object {
        /**
         * Each of the three adapters builds its own Moshi instance. The lazy delegate defers that
         * work to the first parse that needs it.
         */
        private val responseAdapter: JsonAdapter<SyncResponse> by lazy {
            Moshi.Builder().build().adapter(SyncResponse::class.java)
        }

        private val defaultsResponseAdapter: JsonAdapter<DefaultsSyncResponse> by lazy {
            Moshi.Builder().build().adapter(DefaultsSyncResponse::class.java)
        }

        private val minimalResponseAdapter: JsonAdapter<MinimalSyncResponse> by lazy {
            Moshi.Builder().build().adapter(MinimalSyncResponse::class.java)
        }

        /**
         * Returns null only when the strict parse throws and both fallbacks also fail or yield
         * null. A JSON literal null given to the strict adapter returns null directly, without
         * trying any fallback.
         */
        fun responseFromJson(json: String): SyncResponse? {
            try {
                return responseAdapter.fromJson(json)
            } catch (e: JsonDataException) {
                Logger.d("Parse full sync response failed: $e")
                // Fall back to more lenient formats when the full response cannot be parsed
                return responseFromDefaults(json) ?: responseFromMinimal(json)
            }
        }

        /**
         * Only some fields are passed through unchanged: header, deviceInfo, licenseKey,
         * licenseSignature and remoteWipe. Every other field is null-coalesced. For example, a
         * body lacking "mca" gives maxCopiesAsset null here, which becomes -1.
         */
        private fun responseFromDefaults(json: String): SyncResponse? {
            try {
                val sync = defaultsResponseAdapter.fromJson(json)
                if (sync != null) {
                    Logger.d("Parsed sync response with defaults")
                    return with(sync) {
                        // The arguments are positional and must follow the SyncResponse
                        // constructor order exactly. Most count and limit fields fall back to -1.
                        // The exceptions are maxAssetDownload and
                        // playAssureLookaheadMaxSegmentCount, which fall back to Long.MAX_VALUE
                        // and Int.MAX_VALUE. remoteWipe stays null if it was null.
                        SyncResponse(header,
                                deviceInfo,
                                deletedAssetUuids ?: listOf(),
                                usedMddQuota ?: -1,
                                maxCopiesAsset ?: -1,
                                maxDownloadDevices ?: -1,
                                maxDownloads ?: -1,
                                maxDownloadsAccount ?: -1,
                                maxAssetDownload ?: Long.MAX_VALUE,
                                maxOfflineTime ?: -1,
                                expireAferDownload ?: -1,
                                expireAfterPlay ?: -1,
                                requestPermissionOnQueue ?: false,
                                appLaunchFrequency ?: 1,
                                licenseKey,
                                licenseSignature,
                                playMetricsCollectOptOut ?: false,
                                playAssureABPlaybackPct ?: 0.0,
                                playAssureProcessingMode ?: 1,
                                playAssureLookaheadMaxSegmentCount ?: Int.MAX_VALUE,
                                playAssureLookaheadBackupLevel ?: 0,
                                playAssurePlayerBackupLevel ?: 0,
                                cached ?: false,
                                remoteWipe,
                                eventMaxDefer ?: 30,
                                eventMaxBuffer ?: 40)
                    }
                }
            } catch (e: JsonDataException) {
                // The exception is logged and swallowed, so the caller moves on to the minimal
                // attempt.
                Logger.d("Parse defaults sync response failed: $e")
            }
            return null
        }

        /**
         * Used only after the defaults attempt has failed. From the parsed body it keeps just
         * header, deviceInfo and remoteWipe, and every other field is set to a constant.
         */
        private fun responseFromMinimal(json: String): SyncResponse? {
            try {
                val sync = minimalResponseAdapter.fromJson(json)
                if (sync != null) {
                    Logger.d("Parsed minimal sync response")
                    return with(sync) {
                        // These values differ from the defaults path in several places.
                        // maxAssetDownload is -1 instead of Long.MAX_VALUE. The processing mode
                        // and lookahead segment count are 0 instead of 1 and Int.MAX_VALUE. The
                        // license key and signature are empty strings. remoteWipe null becomes
                        // false rather than staying null.
                        SyncResponse(header,
                                deviceInfo,
                                listOf(),
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                false,
                                1,
                                "",
                                "",
                                false,
                                0.0,
                                0,
                                0,
                                0,
                                0,
                                false,
                                remoteWipe ?: false,
                                30,
                                40)
                    }
                }
            } catch (e: JsonDataException) {
                // This is the last attempt, so a failure here makes responseFromJson return null.
                Logger.d("Parse minimal sync response failed: $e")
            }
            return null
        }
    }
}
