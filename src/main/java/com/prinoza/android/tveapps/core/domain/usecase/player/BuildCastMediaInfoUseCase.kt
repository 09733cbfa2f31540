/*
 * Builds the Cast MediaInfo list for a chosen video plus the playlist items that follow it. run
 * reads the current user, config and US privacy string once, derives the device, RDID, provider
 * and signature values, then sends each video through createMediaMetadata and
 * MediaInfoTransformer.transform. createMediaMetadata calls getToken and getFwAeValue for every
 * video, and those read the repositories again, so each queued item costs further calls. The
 * requested video is always the first element.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.chromecast.MediaInfoTransformer
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.google.android.gms.cast.MediaInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class BuildCastMediaInfoUseCase(
    private val mediaInfoTransformer: MediaInfoTransformer,
    private val getConfigUseCase: GetConfigUseCase,
    private val mrssMapper: MrssMapper,
    private val authRepository: AuthRepository<User>,
    private val ssoRepository: SSORepository,
    private val mvpdRepository: MVPDRepository,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val platformProvider: PlatformProvider,
    private val policyRepository: PolicyRepository,
    private val buildProvider: BuildProvider
) : UseCase<BuildCastMediaInfoUseCase.Params, List<MediaInfo>>() {

    /**
     * playlistSlug is set as the playlist name on every item's metadata, and playlist is only
     * searched for the position of video.
     */
    class Params(val video: VideoDetails, val playlist: List<VideoDetails>, val playlistSlug: String)

    override suspend fun run(params: Params): List<MediaInfo> {
        /**
         * user is null when no user is emitted or it is not an AdobeUser; it is used only to
         * decide whether walled videos get queued.
         */
        val user = authRepository.observeCurrentUser().firstOrNull()?.getSafeData() as? AdobeUser
        /**
         * The !! throws when the config result carries no data, so the whole run fails instead of
         * casting without config.
         */
        val config = getConfigUseCase(Unit).getSafeData()!!
        val uspPrivacy = policyRepository.getUspPrivacy().first()

        val deviceId = deviceInfoProvider.getAdvertisingId()
        val rdid = IdentityHeaderProvider.buildRDIDHeader(deviceInfoProvider.getId(), platformProvider.platform)

        /**
         * Unlike the firstOrNull read above, first() throws if the flow completes without
         * emitting; a non-Adobe user gives an empty providerId.
         */
        var providerId: String = (authRepository.observeCurrentUser().first().getSafeData() as? AdobeUser)?.providerId ?: ""
        /**
         * The signature header is built only when the SSO user has a non-empty uid,
         * signatureTimestamp and signature, otherwise it is the empty string.
         */
        val signature = ssoRepository.currentUser()?.takeIf { it.validate() }?.let {
            IdentityHeaderProvider.buildSignatureHeader(it)
        } ?: ""

        // Videos that follow the current one in the playlist
        val videoList = params.playlist.asSequence()
            .dropWhile { it.id != params.video.id }
            .drop(1)
            .toList()

        /**
         * Example: playlist [A, B, C, D] with video B gives videoList [C, D]; if the video id is
         * not in the playlist, dropWhile removes everything and only the current video is cast.
         */
        val mediaInfoList = mutableListOf<MediaInfo>()
        /**
         * The current video is added without the wall check applied to the following items.
         */
        mediaInfoList.add(
            mediaInfoTransformer.transform(
                videoEntity = params.video,
                config = config,
                metaData = createMediaMetadata(uspPrivacy, rdid, signature, providerId, deviceId, params.video, params.playlistSlug)
            )
        )

        // Videos behind the wall are only queued for a signed-in user
        videoList
            .filter { !it.isBehindWall || (it.isBehindWall && user != null) }
            .forEach {
                mediaInfoList.add(
                    mediaInfoTransformer.transform(
                        videoEntity = it,
                        config = config,
                        metaData = createMediaMetadata(uspPrivacy, rdid, signature, providerId, deviceId, it, params.playlistSlug)
                    )
                )
            }

        return mediaInfoList
    }

    /**
     * Every call here runs once per video, so the token, MVPD hash, GPP string and GPP SID are
     * fetched separately for each queued item.
     */
    private suspend fun createMediaMetadata(
        usPrivacy: String,
        rdid: String,
        signature: String,
        providerId: String,
        deviceId: String?,
        videoDetails: VideoDetails,
        playlistSlug: String = ""
    ) =
        MediaInfoTransformer.MediaMetadataBuilder()
            .setToken(getToken(videoDetails))
            .setHash(getFwAeValue())
            .setPlaylistName(playlistSlug)
            .setRdid(rdid)
            .setUsPrivacy(usPrivacy)
            .setSignature(signature)
            .setResourceId(mrssMapper(videoDetails))
            .setProviderId(providerId)
            .setDeviceId(deviceId ?: "")
            .setAppBundle(buildProvider.applicationId)
            .setGpp(policyRepository.getGppString().first())
            .setGppSID(policyRepository.getGppSID().first())
            .build()

    /**
     * Walled videos fetch a media token for the MRSS resource id; open videos get the literal
     * string "null" rather than a Kotlin null.
     */
    private suspend fun getToken(video: VideoDetails) =
        if (video.isBehindWall) {
            val resourceId = mrssMapper(video)
            Timber.d("get token with mrssString - $resourceId")
            authRepository.getMediaToken(resourceId)
        } else {
            "null"
        }

    /**
     * Finds the MVPD whose id equals the user's providerId and returns its hash value; no user, no
     * match or an empty hash all give the string "null".
     */
    private suspend fun getFwAeValue(): String {
        val user = authRepository.observeCurrentUser().firstOrNull()?.getSafeData() as? AdobeUser
        return mvpdRepository.getMVPDList()
            .find { it.id == user?.providerId }?.hash?.value
            .takeIf { it?.isNotEmpty() == true } ?: "null"
    }

    /**
     * A ProfileUser counts as valid only when uid, signatureTimestamp and signature are all
     * non-null and non-empty.
     */
    private fun ProfileUser.validate() =
        !uid.isNullOrEmpty() && !signatureTimestamp.isNullOrEmpty() && !signature.isNullOrEmpty()
}
