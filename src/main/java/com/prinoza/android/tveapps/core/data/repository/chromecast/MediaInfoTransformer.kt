/*
 * Builds the Google Cast MediaInfo for a video: content id, stream type and duration come from
 * VideoDetails helpers, and the custom data comes from a MediaMetadata value. That value, usually
 * assembled through MediaMetadataBuilder, merges its own strings with vendor settings from Config
 * and the device form factor. It is serialized to JSON with Gson and reparsed into the org.json
 * JSONObject that the Cast builder accepts. Callers build the MediaMetadata first, then pass it to
 * transform along with the config and video.
 */
package com.prinoza.android.tveapps.core.data.repository.chromecast

import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.contentId
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.core.domain.model.player.streamDuration
import com.prinoza.android.tveapps.core.domain.model.player.streamType
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.google.android.gms.cast.MediaInfo
import com.google.gson.Gson
import graphql.core.model.Config
import org.json.JSONObject

class MediaInfoTransformer(
    private val deviceInfoProvider: DeviceInfoProvider,
) {

    /**
     * Each call creates a new MediaInfo; nothing is cached between calls, so config or device
     * changes show up on the next transform.
     */
    fun transform(
        config: Config,
        videoEntity: VideoDetails,
        metaData: MediaMetadata
    ): MediaInfo {
        return MediaInfo.Builder(videoEntity.contentId())
            .setCustomData(metaData.toCustomDataJson(config, deviceInfoProvider, videoEntity))
            .setStreamType(
                videoEntity.streamType()
            )
            .setStreamDuration(videoEntity.streamDuration())
            .build()
    }

    /**
     * Every field is a non-null string with no default, so direct construction must supply all
     * twelve; the builder fills unset ones with empty strings.
     */
    data class MediaMetadata(
        val token: String,
        val hash: String,
        val playlistName: String,
        val usPrivacy: String,
        val rdid: String,
        val signature: String,
        val resourceId: String,
        val providerId: String,
        val deviceId: String,
        val appBundle: String,
        val gpp: String,
        val gppSID: String
    ) {
        fun toCustomDataJson(
            config: Config,
            deviceInfoProvider: DeviceInfoProvider,
            videoEntity: VideoDetails
        ): JSONObject {

            // CustomData and Aetn take these arguments by position, so any reordering must follow
            // their parameter order. Vendor values missing from Config become empty strings
            // through orEmpty, and the token is written both inside Aetn and at the top level.
            val jsonString = Gson().toJson(
                CustomData(
                    Aetn(
                        signature,
                        rdid,
                        token,
                        resourceId,
                        config.vendor?.adobePass?.requestorId.orEmpty(),
                        providerId
                    ),
                    false,
                    getFwSiteSectionId(deviceInfoProvider, config),
                    config.vendor?.freewheel?.fwAdProviderNetworkID.orEmpty(),
                    token,
                    hash,
                    videoEntity.id,
                    config.vendor?.googleCast?.castId.orEmpty(),
                    videoEntity.previewImageUrl,
                    playlistName,
                    usPrivacy,
                    videoEntity.isLiveTv(),
                    deviceId,
                    appBundle,
                    gpp,
                    gppSID
                )
            )
            // Gson's string is reparsed here because setCustomData takes a JSONObject, not a
            // string or Gson tree.
            return JSONObject(jsonString)
        }


        /**
         * Chooses the phone or the tablet site section id by form factor. If the vendor, its
         * freewheel block or the chosen id is null, the result is an empty string.
         */
        private fun getFwSiteSectionId(deviceInfoProvider: DeviceInfoProvider, config: Config): String {
            return if (deviceInfoProvider.isPhone()) {
                config.vendor?.freewheel?.fwAdProviderSSIDPhone
            } else {
                config.vendor?.freewheel?.fwAdProviderSSIDTab
            } ?: ""
        }

    }

    /**
     * Setters return the builder for chaining, and any field left unset stays an empty string.
     * build can be called repeatedly, and each call snapshots the current values into a new
     * MediaMetadata.
     */
    class MediaMetadataBuilder {
        private var token: String = ""
        private var hash: String = ""
        private var playlistName: String = ""
        private var usPrivacy: String = ""
        private var rdid: String = ""
        private var signature: String = ""
        private var resourceId: String = ""
        private var providerId: String = ""
        private var deviceId: String = ""

        private var appBundle: String = ""
        private var gpp: String = ""
        private var gppSID: String = ""

        fun setToken(token: String) = apply { this.token = token }
        fun setHash(hash: String) = apply { this.hash = hash }
        fun setPlaylistName(playlistName: String) = apply { this.playlistName = playlistName }
        fun setUsPrivacy(usPrivacy: String) = apply { this.usPrivacy = usPrivacy }
        fun setRdid(rdid: String) = apply { this.rdid = rdid }
        fun setSignature(signature: String) = apply { this.signature = signature }
        fun setResourceId(resourceId: String) = apply { this.resourceId = resourceId }
        fun setProviderId(providerId: String) = apply { this.providerId = providerId }
        fun setDeviceId(deviceId: String) = apply { this.deviceId = deviceId }

        fun setAppBundle(appBundle: String) = apply { this.appBundle = appBundle }
        fun setGpp(gpp: String) = apply { this.gpp = gpp }
        fun setGppSID(gppSID: String) = apply { this.gppSID = gppSID }

        /**
         * Builds a [MediaMetadata].
         */
        fun build() = MediaMetadata(
            token, hash, playlistName, usPrivacy, rdid, signature, resourceId, providerId, deviceId, appBundle, gpp, gppSID
        )
    }
}
