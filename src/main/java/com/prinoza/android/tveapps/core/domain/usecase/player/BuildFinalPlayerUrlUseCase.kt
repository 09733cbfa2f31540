/*
 * Builds the playable stream URL for a video along one of three paths. FAST channels get ad and
 * privacy query parameters added to their public URL. Other videos go either through an Argus
 * request or through the TP path, a signed URL, and both resolve the final URL through the
 * playlist extractor. run picks the path from the video and the remote config; an Argus failure is
 * reported and then falls back to TP outside QA, or retries Argus at a fixed host in QA. Both
 * non-FAST paths sign with VideoSignatureGenerator and fetch a media token only for videos behind
 * the wall.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import androidx.core.net.toUri
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.exception.ArgusException
import com.prinoza.android.tveapps.core.domain.exception.ArgusFailedReason
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.common.FastChannelType
import com.prinoza.android.tveapps.core.domain.model.player.PlayerUrl
import com.prinoza.android.tveapps.core.domain.model.player.PlayerUrlProviderType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetUspStringUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnResponse
import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootParams
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import graphql.core.YogaService
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

/**
 * Holds no mutable state of its own; the only side effect besides logging and reporting is writing
 * the last Argus trace id into errorReporting.
 */
class BuildFinalPlayerUrlUseCase(
    private val playlistUrlExtractor: PlaylistUrlExtractor,
    private val videoSignatureGenerator: VideoSignatureGenerator,
    private val getConfigUseCase: GetConfigUseCase,
    private val mrssMapper: MrssMapper,
    private val authRepository: AuthRepository<User>,
    private val troubleshootingManager: TroubleshootingLogManager,
    private val buildProvider: BuildProvider,
    private val yogaService: YogaService,
    private val errorReporting: ErrorReporting,
    private val platformProvider: PlatformProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val isCcpaConsentFlowUseCase: IsCcpaConsentFlowUseCase,
    private val getUspStringUseCase: GetUspStringUseCase,
    private val policyRepository: PolicyRepository,
) : UseCase<BuildFinalPlayerUrlUseCase.Params, PlayerUrl>() {

    /**
     * The FAST check comes first, so a FAST channel never reaches the Argus or TP paths, whatever
     * the config says.
     */
    override suspend fun run(params: Params): PlayerUrl {
        return when {
            params.video.isFastChannel -> PlayerUrl(fastApiFlow(params), PlayerUrlProviderType.FAST)

            // useArgusApi is false when the config or its argus section is missing, so a config
            // that is missing or incomplete leads to the TP path.
            !useArgusApi() -> PlayerUrl(thePlatformApiFlow(params), PlayerUrlProviderType.THE_PLATFORM)
            else -> {
                try {
                    // Only failures of the first Argus attempt are caught here; an exception from
                    // the fallback call below reaches the caller.
                    PlayerUrl(argusApiFlow(params), PlayerUrlProviderType.ARGUS)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any failure in the Argus flow but cancellation, including the RuntimeException
                    // for a missing config URL, is reported as an ArgusException before the fallback.
                    val argusException = if (e is ArgusException) e else ArgusException(cause = e)
                    // Reporting happens before the fallback, so the error is reported even when
                    // the fallback then succeeds.
                    errorReporting.reportArgusError(argusException)
                    // Outside QA the TP API is used as a fallback
                    if (!buildProvider.isQa()) {
                        PlayerUrl(thePlatformApiFlow(params), PlayerUrlProviderType.THE_PLATFORM)
                    } else {
                        // The QA retry uses the build-specific fallback host in place of the
                        // config URL, so a missing config URL does not fail twice.
                        PlayerUrl(argusApiFlow(params, isFallback = true), PlayerUrlProviderType.ARGUS)
                    }
                }
            }
        }
    }

    /**
     * Reads the config each call; any null link in the chain yields false.
     */
    private fun useArgusApi(): Boolean = getConfigUseCase(Unit).getSafeData()?.vendor?.argus?.enabled ?: false

    /**
     * Returns the URL the extractor finds for a signed Argus request. Failures are grouped by
     * ArgusFailedReason: CDN from mapCdn, TOKEN for the meta token and REQUEST for the token and
     * extraction step.
     */
    private suspend fun argusApiFlow(params: Params, isFallback: Boolean = false): String {
        val baseUrl = if (isFallback.not()) {
            getConfigUseCase(Unit)
                .getSafeData()
                ?.vendor
                ?.argus
                ?.url
                ?: throw RuntimeException("Argus url is missing in the config")
        } else {
            // The fallback host depends only on the build type, so the config URL is never read on
            // this branch.
            getArgusFallbackUrl()
        }

        // A null meta token is accepted only for live TV. Any error here but cancellation, including
        // the null-token ArgusException thrown inside this try, is rethrown with reason TOKEN.
        val metaToken = try {
            yogaService.getMetaToken(params.video.id)
                ?: if (params.video.isLiveTv().not()) {
                    throw ArgusException(ArgusFailedReason.TOKEN, "Meta token is null")
                } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ArgusException(ArgusFailedReason.TOKEN, cause = e)
        }

        // requestorId and providerId may be null; they are sent as empty header values further
        // down.
        val requestorId = getConfigUseCase(Unit)
            .getSafeData()?.vendor?.adobePass?.requestorId

        // Takes only the first emitted user; providerId is set only when that user is an
        // AdobeUser.
        val providerId = authRepository
            .observeCurrentUser()
            .first()
            .getSafeData()?.let { it as? AdobeUser }?.providerId

        // The originpath query value of the incoming URL becomes the dfpOp parameter below; it is
        // null when the URL does not parse or lacks it.
        val uuid = params.url.toHttpUrlOrNull()?.queryParameter("originpath")

        // mapCdn throws ArgusException with reason CDN before any request when the CDN response
        // has no usable provider. That exception is not wrapped by the try blocks.
        val uriBuilder = baseUrl.toUri()
            .buildUpon()
            .appendQueryParameter("bestCdn", mapCdn(params.cdnResponse))
            .appendQueryParameter("brand", buildProvider.brand.id)
            .appendQueryParameter("client", getClient())
        // streamType=live is added only for live TV, the same case that allows a null meta token.
        if (params.video.isLiveTv()) {
            uriBuilder.appendQueryParameter("streamType", "live")
        }
        val uri = uriBuilder.build()

        // dfpOp is concatenated as raw text after the Uri is built, so its value is not encoded by
        // the builder. For example, a uuid of abc gives "...&client=x&dfpOp=abc".
        val dfpAppend = if (uuid.isNullOrEmpty()) "" else "&dfpOp=$uuid"

        val urlWithAppendix = "$uri$dfpAppend"

        // The signature covers the URL including dfpOp, and sig must be the last parameter
        // appended. Adding a parameter after this point would leave it outside the signature.
        val signature = videoSignatureGenerator.generate(urlWithAppendix, signatureV2 = true)
        val finalUrl = "$urlWithAppendix&sig=$signature"

        try {
            val token = getToken(params.video)

            // x-media-token carries the UNDEFINED_TOKEN text when the video is not behind the
            // wall.
            val headers = mutableMapOf(
                "x-media-token" to token,
                "x-resource-id" to mrssMapper(params.video),
                "x-requestor-id" to (requestorId ?: ""),
                "x-mvpd-id" to (providerId ?: ""),
            )
            if (params.video.isLiveTv().not()) {
                // checkNotNull cannot fail here: a null meta token for a video that is not live TV
                // already threw above.
                headers["x-video-meta-token"] = checkNotNull(metaToken)
            }

            val urlResult = playlistUrlExtractor.extractFrom(finalUrl, headers)

            // Assigned even when the result is null, so a failed extraction clears the previous
            // trace id.
            errorReporting.logTraceId = urlResult?.logTraceId
            return urlResult?.url ?: run {
                Timber.e("url extraction failed")
                throw ArgusException(ArgusFailedReason.REQUEST, "Video url is null")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure in this block but cancellation, including the null-URL ArgusException
            // above, is rethrown with reason REQUEST.
            throw ArgusException(ArgusFailedReason.REQUEST, cause = e)
        }
    }

    /**
     * The client value is the Argus "client" parameter, chosen by build kind (SVOD or TVE) and
     * then by platform.
     */
    private fun getClient(): String = if (buildProvider.isSVODBuild()) getSVODClient() else getTVEClient()

    /**
     * Mobile and tablet share one value. Each when here has no else branch, so a new Platform
     * value needs a case to compile.
     */
    private fun getSVODClient(): String = when (platformProvider.platform) {
        Platform.MOBILE,
        Platform.TABLET -> "svod-android-exoplayer"

        Platform.ANDROID_TV -> "svod-androidtv-exoplayer"
        Platform.FIRE_TV -> "svod-firetv-exoplayer"
    }

    private fun getTVEClient(): String = when (platformProvider.platform) {
        Platform.MOBILE,
        Platform.TABLET -> "tve-android-exoplayer"

        Platform.ANDROID_TV -> "tve-androidtv-exoplayer"
        Platform.FIRE_TV -> "tve-firetv-exoplayer"
    }

    /**
     * Used only as the WURL ads.device parameter.
     */
    private fun getAdsDeviceName(): String = when (platformProvider.platform) {
        Platform.MOBILE,
        Platform.TABLET -> "AndroidMobile"

        Platform.ANDROID_TV -> "AndroidTV"
        Platform.FIRE_TV -> "FireTV"
    }

    /**
     * Uses only the first CDN entry and its "provider" custom value, dropping a trailing "_cdn".
     * For example, "edge_cdn" becomes "edge". A missing list, entry, map or key throws.
     */
    private fun mapCdn(cdnResponse: CdnResponse): String = cdnResponse.cdns
        ?.firstOrNull()?.custom?.get("provider")?.removeSuffix("_cdn")
        ?: throw ArgusException(ArgusFailedReason.CDN, "Cdn is null")

    /**
     * Returns the URL extracted from a signed TP URL. A null extraction result throws a plain
     * RuntimeException, which run does not catch on this path.
     */
    private suspend fun thePlatformApiFlow(params: Params): String {
        // An empty result means the incoming URL has no originpath, which switches
        // getCdnUrlWithCdnParams to the fallback parameters.
        val fallbackPublicUrl = formatInitialUrl(params.url, params.video)

        // The raw publicUrl, or an empty string, is the fallback base used when the CDN-based URL
        // cannot be built.
        val videoCdnUrl = getCdnUrlWithCdnParams(
            fallbackPublicUrl,
            params.video.publicUrl ?: "",
            params.withAds,
            params.video.supportAudioDescription,
            params.cdnResponse,
            useFallbackUrl = fallbackPublicUrl.isEmpty(),
        )

        Timber.d("initial url - $fallbackPublicUrl, cdnUrl - $videoCdnUrl")

        // The token is logged for troubleshooting before it is placed in the signed URL.
        val token = getToken(params.video)
        troubleshootingManager.logParams(TroubleshootParams.AuthZRequest(token))
        val urlWithSignature = appendSignatureQueryParameters(
            videoCdnUrl,
            token,
            params.video.restrictionId
        )
        return playlistUrlExtractor.extractFrom(urlWithSignature, emptyMap())?.url ?: run {
            Timber.e("url extraction failed")
            throw RuntimeException("Video url is null")
        }
    }

    /**
     * The media token is requested with the MRSS string of the video; videos not behind the wall
     * get the UNDEFINED_TOKEN marker, which later suppresses the auth parameter.
     */
    private suspend fun getToken(video: VideoDetails): String {
        return if (video.isBehindWall) {
            val mrssString = mrssMapper(video)

            Timber.d("get token with mrssString - $mrssString")
            authRepository.getMediaToken(mrssString)
        } else {
            UNDEFINED_TOKEN
        }
    }

    /**
     * Adds assetTypes and switch parameters to a URL. Any Throwable from the CDN branch, such as a
     * missing hls_high_switchval key, is logged and answered with the fallback parameters on
     * fallbackUrl instead.
     */
    internal fun getCdnUrlWithCdnParams(
        videoPublicUrl: String,
        fallbackUrl: String,
        withAds: Boolean,
        vdsEnabled: Boolean,
        cdnResponse: CdnResponse,
        useFallbackUrl: Boolean,
    ): String {
        return try {
            if (useFallbackUrl) {
                // When useFallbackUrl is set, the CDN response and withAds are ignored.
                appendFallbackCdnQueryParams(fallbackUrl, vdsEnabled)
            } else {
                appendCdnQueryParams(
                    cdnResponse = cdnResponse,
                    videoPublicUrl = videoPublicUrl,
                    withAds = withAds,
                    vdsEnabled = vdsEnabled
                )
            }
        } catch (t: Throwable) {
            Timber.e(t)
            appendFallbackCdnQueryParams(fallbackUrl, vdsEnabled)
        }
    }


    /**
     * Reads assetTypes and switch values from the custom map of the first CDN entry. When the
     * response has no CDN entries, it returns videoPublicUrl unchanged, with no assetTypes or
     * switch added.
     */
    private fun appendCdnQueryParams(
        cdnResponse: CdnResponse,
        videoPublicUrl: String,
        withAds: Boolean,
        vdsEnabled: Boolean
    ): String {
        val cdnParams = cdnResponse.cdns
            ?.firstOrNull()
            ?.let { cdn ->
                val vendor = getConfigUseCase(Unit).getSafeData()?.vendor
                val custom = cdn.custom ?: emptyMap()
                // With no configured key, the lookup uses an empty key and falls back to
                // medium_video_s3 when the map has no such entry.
                val assetTypeKey = vendor?.cdnDecision?.assetTypesKey ?: ""
                val assetType = custom[assetTypeKey] ?: FALLBACK_ASSET_TYPE
                // Audio description picks a fixed key, dfpdai with ads and vds without; otherwise
                // the configured switch key is used.
                val switchKey = if (vdsEnabled) {
                    if (withAds) {
                        "hls_dfpdai_switchval"
                    } else {
                        "hls_vds_switchval"
                    }
                } else vendor?.cdnDecision?.switchKey ?: ""
                Pair(
                    assetType,
                    custom[switchKey]
                        ?: custom.getValue("hls_high_switchval")
                )
            } ?: return videoPublicUrl

        return buildUrlWithCdnParams(
            videoPublicUrl,
            assetType = cdnParams.first,
            switchKey = cdnParams.second
        )
    }

    /**
     * Always uses high_video_s3, with hls_vds_fastly for audio description and hls_high_fastly
     * otherwise.
     */
    private fun appendFallbackCdnQueryParams(
        videoPublicUrl: String,
        vdsEnabled: Boolean,
    ) = buildUrlWithCdnParams(
        videoPublicUrl,
        assetType = FALLBACK_URL_ASSET_TYPE_VALUE,
        switchKey = if (vdsEnabled) {
            FALLBACK_URL_VDS_SWITCH_VALUE
        } else {
            FALLBACK_URL_SWITCH_VALUE
        }
    )

    /**
     * For example, base "v?a=1" with high_video_s3 and hls_high_fastly gives
     * "v?a=1&assetTypes=high_video_s3&switch=hls_high_fastly". The values are inserted as given,
     * without URL encoding.
     */
    private fun buildUrlWithCdnParams(
        videoPublicUrl: String,
        assetType: String,
        switchKey: String
    ) = String.format(
        "%s%s=%s&%s=%s",
        addConnector(videoPublicUrl),
        ASSET_TYPES_QUERY_KEY,
        assetType,
        SWITCH_QUERY_KEY,
        switchKey
    ).also {
        Timber.d("vide url >>> $it")
    }

    private fun addConnector(url: String): String {
        // Only checks whether a '?' appears anywhere, so a URL that already has a query gets '&'
        // and any other URL gets '?'.
        return url + if (url.contains("?")) {
            "&"
        } else {
            "?"
        }
    }

    /**
     * True only for QA builds of two specific brands; there the restriction parameter is left out
     * even when a restriction is set.
     */
    private fun shouldSkipRestrictionParam(): Boolean {
        return buildProvider.isQa() &&
                (buildProvider.brand == Brand.HISTORYVAULT ||
                        buildProvider.brand == Brand.FYI)
    }

    /**
     * Adds manifest and format parameters, plus auth and restriction when they apply, then signs
     * the whole URL. The signature goes last as sig, so the signed text and the sent URL differ
     * only by that parameter.
     */
    fun appendSignatureQueryParameters(
        videoUrl: String,
        token: String,
        restriction: Int?
    ): String {
        val shouldIncludeRestrictionParam = !shouldSkipRestrictionParam() && restriction != null
        // The mbr=true text is removed from the string before parsing; the rest of the URL is kept
        // as it was.
        val unsignedUrl = videoUrl.replace("mbr=true", "")
            .toUri()
            .buildUpon()
            .appendQueryParameter("manifest", "m3u")
            .appendQueryParameter("format", "redirect")
            .apply {
                // Token comparison is by the UNDEFINED_TOKEN marker, so a video that is not behind
                // the wall gets no auth parameter.
                if (token != UNDEFINED_TOKEN) {
                    appendQueryParameter("auth", token)
                }
                if (shouldIncludeRestrictionParam) {
                    appendQueryParameter("restriction", restriction.toString())
                }
            }
            .build()
            .toString()

        val signature = videoSignatureGenerator.generate(
            unsignedUrl = unsignedUrl,
            signatureV2 = true
        )
        troubleshootingManager.logParams(TroubleshootParams.SignatureRequest(signature!!))

        return unsignedUrl
            .toUri()
            .buildUpon()
            .appendQueryParameter("sig", signature)
            .build()
            .toString()
    }

    /**
     * Returns video.publicUrl with dfp_op set to the originpath of url, or url itself when
     * publicUrl is null or does not parse. Returns an empty string when url has no non-empty
     * originpath.
     */
    internal fun formatInitialUrl(url: String, video: VideoDetails): String {
        val urlHttp = url.toHttpUrlOrNull()
        val originPath = urlHttp?.queryParameter("originpath")
        if (!originPath.isNullOrEmpty()) {
            video.publicUrl
                ?.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addEncodedQueryParameter(
                    "dfp_op",
                    originPath
                )
                ?.build()
                ?.toString()
                ?.let { initialUrl ->
                    return initialUrl
                }
            return url
        }
        return ""
    }

    /**
     * A FAST video with no channel type fails here; run does not catch this exception.
     */
    private suspend fun fastApiFlow(params: Params): String = when (params.video.fastChannelType) {
        FastChannelType.AMAGI -> fastAmagiApiFlow(params)
        FastChannelType.WURL -> fastWurlApiFlow(params)
        null -> throw IllegalArgumentException("Fast channel type is null")
    }

    /**
     * Appends WURL ad parameters under the ads. prefix to the public URL; a missing public URL
     * throws. The consent flow is read separately for dnt and lmt, and both use the same mapping:
     * consent flow active gives "0".
     */
    private suspend fun fastWurlApiFlow(params: Params): String {
        val videoUrl = params.video.publicUrl ?: run {
            throw RuntimeException("Video URL is missing for the channel ${params.video.title}")
        }

        return videoUrl.toUri().buildUpon()
            .appendQueryParameter(
                "ads.device_id",
                deviceInfoProvider.getAdvertisingId() ?: "none"
            )
            .appendQueryParameter(
                "ads.dnt",
                if (isCcpaConsentFlowUseCase(Unit).first()) "0" else "1"
            )
            .appendQueryParameter(
                "ads.lmt",
                if (isCcpaConsentFlowUseCase(Unit).first()) "0" else "1"
            )
            .apply {
                // us_privacy is added only when a non-empty USP string is available; the other
                // privacy values are always sent, including the empty consent and gdpr fields.
                getUspStringUseCase(Unit).getSafeData()?.takeIfNotEmpty()?.let {
                    appendQueryParameter("ads.us_privacy", it)
                }
                appendQueryParameter("ads.app_name", buildProvider.appName)
                appendQueryParameter("ads.app_bundle", getAppBundle())
                appendQueryParameter("ads.app_store_url", getAppStoreUrl())
                appendQueryParameter("ads.ifa_type", getDeviceType())
                appendQueryParameter("ads.device_make", deviceInfoProvider.getManufacturer())
                appendQueryParameter("ads.device_model", deviceInfoProvider.getModel())
                // Each GPP value is the first one emitted by its repository flow, so this call
                // suspends until that flow emits.
                appendQueryParameter("ads.gpp", policyRepository.getGppString().first())
                appendQueryParameter(
                    "ads.gpp_sid",
                    policyRepository.getGppSID().first()
                )
                appendQueryParameter("ads.wurl_channel", params.video.id)
                appendQueryParameter("ads.wurl_name", params.video.channelName)
                appendQueryParameter("ads.consent", "")
                appendQueryParameter("ads.coppa", "0")
                appendQueryParameter("ads.gdpr", "")
                appendQueryParameter("ads.device", getAdsDeviceName())
            }
            .build()
            .toString()
    }

    /**
     * Appends Amagi ad parameters without a prefix; the set differs from WURL, for example in ip,
     * ua, genre, rating and network fields.
     */
    private suspend fun fastAmagiApiFlow(params: Params): String {
        val videoUrl = params.video.publicUrl ?: run {
            throw RuntimeException("Video URL is missing for the channel ${params.video.title}")
        }
        return videoUrl.toUri().buildUpon()
            .appendQueryParameter(
                "did",
                deviceInfoProvider.getAdvertisingId() ?: "none"
            )
            .appendQueryParameter(
                "ip",
                deviceInfoProvider.getIpv4()
            )
            .appendQueryParameter(
                "ua",
                UserAgentHelper.buildUserAgent()
            )
            .appendQueryParameter(
                "dnt",
                if (isCcpaConsentFlowUseCase(Unit).first()) "0" else "1"
            )
            .apply {
                getUspStringUseCase(Unit).getSafeData()?.takeIfNotEmpty()?.let {
                    appendQueryParameter("us_privacy", it)
                }
                appendQueryParameter("app_name", buildProvider.appName)
                appendQueryParameter("app_bundle", getAppBundle())
                appendQueryParameter("app_store_url", getAppStoreUrl())
                appendQueryParameter(
                    "lmt",
                    if (isCcpaConsentFlowUseCase(Unit).first()) "0" else "1"
                )
                // Language and livestream flags are fixed values, not taken from the video.
                appendQueryParameter("language", "EN")
                appendQueryParameter("content_livestream", "1")
                appendQueryParameter("genre", params.video.genres)
                // Locale.ROOT keeps the upper-casing independent of the device language.
                appendQueryParameter(
                    "rating",
                    params.video.rating.uppercase(Locale.ROOT)
                )
                appendQueryParameter("channel_name", params.video.channelName)
                appendQueryParameter("network_name", params.video.network)
                appendQueryParameter("ifa_type", getDeviceType())
                appendQueryParameter("gpp", policyRepository.getGppString().first())
                appendQueryParameter(
                    "gpp_sid",
                    policyRepository.getGppSID().first()
                )
                appendQueryParameter("coppa", "0")
            }.build()
            .toString()
    }

    /**
     * Android builds build the store URL from the bundle id; other builds use a fixed listing for
     * three brands and an empty string for the rest.
     */
    private fun getAppStoreUrl(): String = if (buildProvider.isAndroidBuild) {
        "https://play.google.com/store/apps/details?id=${getAppBundle()}"
    } else {
        when (buildProvider.brand) {
            Brand.AETV -> "https://www.amazon.com/A-E-Television-Networks-Mobile/dp/B00E5NGYVM"
            Brand.LIFETIME -> "https://www.amazon.com/A-Television-Networks-Mobile-Lifetime/dp/B00E5NH6YG"
            Brand.HISTORY -> "https://www.amazon.com/A-Television-Networks-Mobile-HISTORY/dp/B00E5NH46Q"
            else -> ""
        }
    }

    /**
     * Android builds use the application id. Other builds map every Brand to a fixed store id; the
     * when has no else branch, so a new Brand needs a case here.
     */
    private fun getAppBundle(): String {
        return if (buildProvider.isAndroidBuild) {
            buildProvider.applicationId
        } else {
            when (buildProvider.brand) {
                Brand.AETV -> "B00E5NGYVM"
                Brand.CRIMECENTRAL -> "B0B26T9JK8"
                Brand.LMC -> "B0B26PTSTY"
                Brand.HISTORYVAULT -> "B084HKTD3S"
                Brand.LIFETIME -> "B00E5NH6YG"
                Brand.HISTORY -> "B00E5NH46Q"
                Brand.FYI -> "B0DHGQZZ47"
            }
        }
    }

    /**
     * Names the advertising id type for ifa_type: Fire TV has its own value, and every other
     * platform uses the Google one.
     */
    private fun getDeviceType(): String = when (platformProvider.platform) {
        Platform.FIRE_TV -> "afai"
        else -> "google_advertising_id"
    }

    /**
     * Production is checked before QA; any build that is neither uses the dev host.
     */
    private fun getArgusFallbackUrl() = when {
        buildProvider.isProd() -> "https://prod-argus.example"
        buildProvider.isQa() -> "https://qa-argus.example"
        else -> "https://dev-argus.example"
    }

    /**
     * Input for one URL build: url supplies originpath, cdnResponse supplies CDN choices, and
     * withAds affects only the audio-description switch key.
     */
    class Params(
        val url: String,
        val video: VideoDetails,
        val withAds: Boolean,
        val cdnResponse: CdnResponse,
    )

    companion object {
        /**
         * Marker meaning "no media token", compared by value in appendSignatureQueryParameters.
         */
        private const val UNDEFINED_TOKEN = "null"
        private const val ASSET_TYPES_QUERY_KEY = "assetTypes"
        private const val FALLBACK_ASSET_TYPE = "medium_video_s3"

        /**
         * The three FALLBACK_URL values are used together whenever the CDN-based parameters cannot
         * be built.
         */
        private const val FALLBACK_URL_ASSET_TYPE_VALUE = "high_video_s3"
        private const val FALLBACK_URL_SWITCH_VALUE = "hls_high_fastly"
        private const val FALLBACK_URL_VDS_SWITCH_VALUE = "hls_vds_fastly"

        private const val SWITCH_QUERY_KEY = "switch"
    }
}
