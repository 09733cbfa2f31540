/*
 * Builds the Dagger object graph for one video playback screen: the ExoPlayer wrapper, server-side
 * ad insertion, Amazon header bidding, FreeWheel and SSAI ad settings, Nielsen and heartbeat
 * analytics, concurrency monitoring and the player command executor. The cached PlayerWrapper,
 * made from the activity's PlayerView, feeds the SsaiWrapper, ContentPlayer, VideoPlayer and the
 * stats provider. The stats provider feeds both the heartbeat delegate and the Nielsen playhead
 * provider. Each analytics executor is wrapped in a processor of the same @Named qualifier, and
 * those processors all go into VideoTrackingUseCase. Several providers look up views with
 * findViewById or force-unwrap app config, so the activity's layout must be set and config loaded
 * before these types are resolved.
 */
package com.prinoza.android.tveapps.app.injection.modules

import aetn.android.dralavel.player.amazon.AmazonA9MetaData
import aetn.android.dralavel.player.amazon.AmazonHeaderBidApi
import aetn.android.dralavel.player.amazon.AmazonHeaderBidApiFactory
import aetn.android.dralavel.player.amazon.AmazonHeaderBidManager
import aetn.android.dralavel.player.amazon.BidRequestProvider

import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import player.AdControlType
import player.AdViewTarget
import player.AdsConfigProvider
import player.ContentPlayer
import player.ContinuousPlaying
import player.ExoPlayerWrapper
import player.FreeWheelConfig
import player.AltaVexQos
import player.PlayerCommandsExecutor
import player.PlayerEventSource
import player.PlayerWrapper
import player.QoSWrapper
import player.SsaiDelegate
import player.SsaiWrapper
import player.VideoPlayer
import player.VideoStatsProviderImpl

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.app.chromecast.CastController
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory
import com.prinoza.android.tveapps.data.config.IBuildTypeProvider
import com.prinoza.android.tveapps.data.device.BuildType
import com.prinoza.android.tveapps.data.device.IDeviceTypeIdentifier
import com.prinoza.android.tveapps.interactor.concurrency.ConcurrencyMonitoringService
import com.prinoza.android.tveapps.interactor.videoplayer.CdnService
import com.prinoza.android.tveapps.interactor.videoplayer.ContentDescriptionConfig
import com.prinoza.android.tveapps.interactor.videoplayer.DefaultPlayerCommandsExecutor
import com.prinoza.android.tveapps.interactor.videoplayer.FetchLiveStreamVideoUseCase
import com.prinoza.android.tveapps.interactor.videoplayer.FetchVideoForPlaybackUseCase
import com.prinoza.android.tveapps.interactor.videoplayer.GetVideoUrlUseCase
import com.prinoza.android.tveapps.interactor.videoplayer.LiveStreamScheduleService
import com.prinoza.android.tveapps.interactor.videoplayer.SSAIAdsConfigProvider
import com.prinoza.android.tveapps.interactor.videoplayer.SaveVideoUseCase
import com.prinoza.android.tveapps.interactor.videoplayer.SsoChecker
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsExecutor
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.boundaries.config.IBrandProvider
import com.prinoza.mobile.domain.boundaries.video.IContentDescription
import com.prinoza.mobile.domain.boundaries.videoplayer.IVideoStatsProvider
import com.prinoza.mobile.domain.entities.auth.MvpdEntity
import com.prinoza.mobile.domain.entities.metadata.AnalyticsMetaData
import com.prinoza.mobile.domain.interactors.analytics.MVPDTrackingUseCase
import com.google.android.exoplayer2.ui.PlayerView

import dagger.Module
import dagger.Provides

import yoga.ReactiveYogaService

import graphql.core.model.Video

import io.reactivex.Observable

import analytics.AnalyticsDataMapStringTransformer
import analytics.AnalyticsProcessorImpl

import analytics.LiveStreamIgnoreEventVerifier

import nowplaying.NowPlayingTransformer

import tracking.HeartbeatTrackers.HeartbeatDelegateImpl
import tracking.HeartbeatTrackers.HeartbeatExecutor
import tracking.PlaybackTrackers.ContentPlayheadPositionProvider
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClient
import tracking.PlaybackTrackers.NielsenExecutor

import concurrency.ConcurrencyMonitoringApiBuilder

import com.prinoza.mobile.domain.interactors.analytics.VideoTrackingUseCase

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import rateapp.DeepLinkHandler

import javax.inject.Named

/**
 * Tied to a single VideoPlayerActivity instance. None of these providers has a scope annotation,
 * so Dagger calls them again for each injection point that requests their type; the player
 * wrapper is kept, so every point gets the same one.
 */
@Module
class VideoPlayerModule(private val videoPlayerActivity: VideoPlayerActivity) {

    /**
     * Read once, when the module is constructed, from the intent the activity holds at that
     * moment. If there are no extras, playlistName is null.
     */
    private val analyticsMetaData: AnalyticsMetaData = with(videoPlayerActivity.intent.extras) {
        AnalyticsMetaData(
                playlistName = this?.getString("playlist_name")
        )
    }

    /**
     * Looks up the stored entry for an event name and returns its value. It falls back to the
     * literal "none" when there is no entry or its value is null, so callers never see null.
     */
    private fun IAnalyticsDataRepository.fetchFromGlobal(eventName: String): String =
            getAnalyticsByEventName(eventName)?.eventValue ?: "none"

    /**
     * Returns "" when the googleAdEnabled entry is exactly "1". Otherwise it returns the stored
     * googleAdID, or "none" when that is missing. Example: googleAdEnabled "0" and googleAdID
     * "abc" give "abc"; googleAdEnabled "1" gives "" whatever the ID is.
     */
    private fun IAnalyticsDataRepository.setGoogleAdvertisingId(): String = if ("1" == fetchFromGlobal("googleAdEnabled")) "" else fetchFromGlobal("googleAdID")

    /**
     * Null until the first call to providesExoPlayerWrapper, and it holds that instance for the
     * rest of this module's life.
     */
    private var playerWrapper: PlayerWrapper? = null

    /**
     * The first call wraps the PlayerView found under R.id.player_view and caches the result.
     * Later calls return the cached wrapper, and Dagger's freshly built qoSWrapper and
     * commandDescription are not used. Because the QoS provider is unscoped, the QoSWrapper handed
     * to other consumers, such as providesSSAI, is a separate AltaVexQos instance.
     */
    @Provides
    internal fun providesExoPlayerWrapper(
            app: AEWatchApp,
            qoSWrapper: QoSWrapper,
            commandDescription: IContentDescription
    ): PlayerWrapper = playerWrapper ?: ExoPlayerWrapper(
            app,
            videoPlayerActivity.findViewById<PlayerView>(R.id.player_view),
            qoSWrapper,
            commandDescription
    ).also { playerWrapper = it }

    /**
     * The event source and the VideoPlayer both get the computation scheduler, and the VideoPlayer
     * also gets the main-thread scheduler. The event source wraps the same cached player wrapper
     * that the ContentPlayer holds.
     */
    @Provides
    internal fun videoPlayer(
            contentPlayer: ContentPlayer,
            exoPlayerWrapper: PlayerWrapper,
            iLogger: ILogger
    ): VideoPlayer = VideoPlayer(
            contentPlayer,
            PlayerEventSource(exoPlayerWrapper, Schedulers.computation()),
            Schedulers.computation(),
            AndroidSchedulers.mainThread(),
            iLogger
    )

    @Provides
    internal fun providesAltaVexQosWrapper(configRepository: AppConfigRepository, logger: ILogger): QoSWrapper {
        // Missing AltaVex settings are passed as empty strings, never null.
        val altavexCustomerId: String = configRepository.config?.vendor?.altaVex?.customerId ?: ""
        val altavexDomain: String = configRepository.config?.vendor?.altaVex?.domainName ?: ""
        return AltaVexQos(altavexCustomerId, altavexDomain, logger)
    }

    @Provides
    internal fun providesFetchLiveStreamVideoUseCase(
            app: AEWatchApp, reactiveYogaService: ReactiveYogaService, nowPlayingTransformer: NowPlayingTransformer
    ): FetchLiveStreamVideoUseCase {
        // Reads config through the app component rather than an injected repository. The !! throws
        // a NullPointerException while the graph resolves if config, vendor or livetv is null.
        val vendorLiveTv = app.appComponent.appConfigRepository().config?.vendor?.livetv!!
        // Appends the switch as a query parameter: url "base" with switch "on" gives
        // "base?switch=on". A null url or switch is interpolated as the text "null".
        return FetchLiveStreamVideoUseCase(nowPlayingTransformer, "${vendorLiveTv.url}?switch=${vendorLiveTv.switch}", reactiveYogaService)
    }

    @Provides
    internal fun providesSSAI(
            playerWrapper: PlayerWrapper,
            qoSWrapper: QoSWrapper,
            amazonHeaderBidManager: AmazonHeaderBidManager,
            adsConfigProvider: AdsConfigProvider
    ): SsaiWrapper {
        // These are the five overlay views handed to the ad delegate, each tagged with its role
        // during an ad. The pause button and the pause icon both count as VIDEO_CONTROLS. Each id
        // must exist in the activity's current layout.
        val adsTargets = listOf(
            AdViewTarget(
                target = videoPlayerActivity.findViewById<View>(R.id.ad_overlay),
                desc = "clickable ad overlay",
                control = AdControlType.NOT_VISIBLE
            ),
            AdViewTarget(
                target = videoPlayerActivity.findViewById<View>(R.id.ad_back_button),
                desc = "ad back button",
                control = AdControlType.CLOSE_AD
            ),
            AdViewTarget(
                target = videoPlayerActivity.findViewById<View>(R.id.ad_text),
                desc = "ad text",
                control = AdControlType.OTHER
            ),
            AdViewTarget(
                target = videoPlayerActivity.findViewById<View>(R.id.pause_ad_button),
                desc = "play pause button",
                control = AdControlType.VIDEO_CONTROLS
            ),
            AdViewTarget(
                target = videoPlayerActivity.findViewById<View>(R.id.pause_ad_icon),
                desc = "play pause icon",
                control = AdControlType.VIDEO_CONTROLS
            )
        )

        // The provider is unscoped, so each injection point gets its own SsaiWrapper and
        // SsaiDelegate, all built around the one cached player wrapper. The cast throws if
        // ad_container is missing or is not a ViewGroup.
        return SsaiWrapper(
            SsaiDelegate(
                videoPlayerActivity,
                amazonHeaderBidManager,
                adsConfigProvider,
                playerWrapper,
                videoPlayerActivity.findViewById<View>(R.id.ad_container) as ViewGroup,
                qoSWrapper,
                adsTargets
            ))
    }

    @Provides
    internal fun provideAdsConfigProvider(
            app: AEWatchApp,
            configRepository: AppConfigRepository,
            authStatus: IAuthStatus,
            deviceTypeIdentifier: IDeviceTypeIdentifier,
            cdnService: CdnService
    ): AdsConfigProvider {
        // Settings.Secure.ANDROID_ID is read on every call and handed straight to the SSAI config
        // provider.
        val ssaid = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        return SSAIAdsConfigProvider(ssaid, configRepository, authStatus, deviceTypeIdentifier, cdnService)
    }

    @Provides
    internal fun provideAmazonA9Api(
            configRepository: AppConfigRepository,
            buildTypeProvider: IBuildTypeProvider): AmazonHeaderBidApi {

        // A trailing slash is always appended: url "base" becomes "base/". If amazonA9 or its url
        // is null, the result is "null/".
        val url = "${configRepository.config?.vendor?.amazonA9?.url}/"
        // Any build type other than PRODUCTION turns the debug flag on.
        val isDrmDebug = buildTypeProvider.buildType != BuildType.PRODUCTION
        val factory = AmazonHeaderBidApiFactory(url, isDrmDebug)
        return factory.create()
    }

    @Provides
    internal fun provideAmazonPublisherService(bidRequestProvider: BidRequestProvider, amazonHeaderBidApi: AmazonHeaderBidApi): AmazonHeaderBidManager {
        return AmazonHeaderBidManager(bidRequestProvider, amazonHeaderBidApi)
    }

    @Provides
    internal fun provideBidRequestProvider(app: AEWatchApp, configRepository: AppConfigRepository, globalRepository: IAnalyticsDataRepository): BidRequestProvider {
        // The !! throws if config is not loaded. userAgent falls back to "", and a null amazonA9
        // is passed on to BidRequestProvider unchanged.
        val config = configRepository.config!!
        val userAgent = config.userAgent.orEmpty()
        val amazonA9 = config.vendor?.amazonA9
        val adApplicationName = app.getString(R.string.app_name)
        val bundleIdentifier = app.applicationContext.packageName
        // This uses the raw stored ad ID, or "none", without checking googleAdEnabled, unlike the
        // androidId built for FreeWheel.
        val adId = globalRepository.fetchFromGlobal("googleAdID")
        val metaData = AmazonA9MetaData(userAgent, adId, adApplicationName, bundleIdentifier, "com.prinoza")
        return BidRequestProvider(amazonA9, metaData)
    }

    @Provides
    internal fun providesContentPlayer(exoPlayerWrapper: PlayerWrapper, ssaiWrapper: SsaiWrapper): ContentPlayer {
        // Shares the cached player wrapper. The SsaiWrapper here comes from its own providesSSAI
        // call.
        return ContentPlayer(
                exoPlayerWrapper,
                ssaiWrapper,
                Schedulers.computation()
        )
    }

    @Provides
    internal fun providesFreeWheelConfig(app: AEWatchApp, configRepository: AppConfigRepository, globalRepository: IAnalyticsDataRepository, deviceTypeIdentifier: IDeviceTypeIdentifier, authStatus: IAuthStatus): FreeWheelConfig {
        val fw = configRepository.config?.vendor?.freewheel
        // The form factor comes from a resource flag, while the site section below is chosen by
        // deviceTypeIdentifier.isPhone. The two are separate sources.
        val formFactor = if (app.resources.getBoolean(R.bool.is_phone)) "PHN" else "TAB"
        // blockingFirst blocks the thread resolving this binding until the MVPD stream emits. It
        // throws if the stream completes without an item or errors.
        val mvpdEntity: MvpdEntity? = authStatus.mvpd().blockingFirst()

        // Missing FreeWheel fields become "". A null MVPD gives providerId "nonauthenticated".
        // androidId goes through setGoogleAdvertisingId, while leadId is always the raw ad ID or
        // "none".
        return FreeWheelConfig(
                networkId = fw?.fwAdProviderNetworkID ?: "",
                adProfile = fw?.fwAdProviderProfile ?: "",
                serverUrl = fw?.fwAdProviderServerURL ?: "",
                siteSectionId = if (deviceTypeIdentifier.isPhone) {
                    fw?.fwAdProviderSSIDPhone ?: ""
                } else {
                    fw?.fwAdProviderSSIDTab ?: ""
                },
                providerId = mvpdEntity?.hash ?: "nonauthenticated",
                appId = app.getString(R.string.fw_nielsen_app_id),
                androidId = globalRepository.setGoogleAdvertisingId(),
                leadId = globalRepository.fetchFromGlobal("googleAdID"),
                formFactor = formFactor,
                osVersion = Build.VERSION.RELEASE,
                sourceType = "MBL"
        )
    }

    @Provides
    @Named("nielsen")
    internal fun providesNielsenExecutor(nielsenAPI: NielsenClient, contentPlaybackPositionProvider: ContentPlayheadPositionProvider, liveStreamIgnoreEventVerifier: LiveStreamIgnoreEventVerifier): IAnalyticsExecutor {
        // Builds its own string transformer rather than the injected one. It checks events against
        // a single verifier, the live-stream ignore check.
        return NielsenExecutor(
                nielsenAPI,
                contentPlaybackPositionProvider,
                AnalyticsDataMapStringTransformer(),
                listOf(liveStreamIgnoreEventVerifier)
        )
    }

    @Provides
    internal fun providesMediaHeartbeatDelegate(statsProvider: IVideoStatsProvider): MediaHeartbeat.MediaHeartbeatDelegate {
        // The delegate reports playback stats from the shared stats provider, which reads the
        // cached player wrapper and an SsaiWrapper.
        return HeartbeatDelegateImpl(statsProvider)
    }

    @Provides
    internal fun providesMediaHeartbeat(
            delegate: MediaHeartbeat.MediaHeartbeatDelegate,
            config: MediaHeartbeatConfig): MediaHeartbeat {
        // MediaHeartbeatConfig is supplied by a binding outside this module.
        return MediaHeartbeat(delegate, config)
    }

    @Provides
    @Named("heartbeat")
    internal fun providesHeartBeatExecutor(
            transformer: AnalyticsDataMapStringTransformer<String>,
            mediaHeartbeat: MediaHeartbeat,
            logger: ILogger
    ): IAnalyticsExecutor {
        // Passes an empty list where the Nielsen executor gets its live-stream verifier, so no
        // events are screened here.
        return HeartbeatExecutor(transformer, mediaHeartbeat, emptyList(), logger)
    }

    @Provides
    internal fun providesLiveStreamScheduleService(fetchLiveStreamVideoUseCase: FetchLiveStreamVideoUseCase, reactiveYogaService: ReactiveYogaService): LiveStreamScheduleService {
        // The constructor takes the service first, in the reverse order of this provider's
        // parameters.
        return LiveStreamScheduleService(reactiveYogaService, fetchLiveStreamVideoUseCase)
    }

    @Provides
    internal fun providesConcurrencyMonitoringApi(
            app: AEWatchApp,
            authStatus: IAuthStatus,
            logger: ILogger,
            mvpdTrackingUseCase: MVPDTrackingUseCase
    ): ConcurrencyMonitoringService {
        // Both !! operators throw during injection if adobePass or its applicationId is missing.
        // cmUrl is passed as is, even when null.
        val adobePass = app.appComponent.appConfigRepository().config?.vendor?.adobePass!!
        val concurrencyMonitoringApi =
                ConcurrencyMonitoringApiBuilder(adobePass.applicationId!!, mvpdTrackingUseCase, adobePass.cmUrl)
                        .build()
        // The MVPD flags, IDs, user ID and HBA status are read once, here, and passed as values,
        // so later auth changes do not reach this service instance. Missing values become false or
        // "".
        return ConcurrencyMonitoringService(
                concurrencyMonitoringApi,
                authStatus.mvpd?.isConcurrencyTracking ?: false,
                authStatus.mvpd?.id ?: "",
                authStatus.userId ?: "",
                authStatus.mvpd?.displayName ?: "",
                (authStatus.hbaStatus ?: ""),
                logger
        )
    }

    @Provides
    internal fun providesVideoTrackingUseCase(
            analyticsDataFactory: IAnalyticsDataFactory,
            @Named("heartbeat") heartbeatProcessor: IAnalyticsProcessor,
            globalAnalyticsRepository: IAnalyticsDataRepository,
            logger: ILogger,
            @Named("iterable") iterableProcessor: IAnalyticsProcessor,
            @Named("facebook") facebookProcessor: IAnalyticsProcessor,
            @Named("krux") kruxProcessor: IAnalyticsProcessor,
            @Named("tune") tuneProcessor: IAnalyticsProcessor,
            @Named("comScore") comScoreProcessor: IAnalyticsProcessor,
            @Named("amplitude") amplitudeProcessor: IAnalyticsProcessor,
            @Named("nielsen") nielsenProcessor: IAnalyticsProcessor,
            @Named("metaRouter") metaRouterProcessor: IAnalyticsProcessor
    ): VideoTrackingUseCase {
        // Arguments are positional, and heartbeatProcessor goes after comScoreProcessor even
        // though it is listed second among the parameters. Reordering either list changes which
        // processor fills each slot. analyticsMetaData carries the intent's playlist name.
        return VideoTrackingUseCase(
                analyticsMetaData,
                analyticsDataFactory,
                globalAnalyticsRepository,
                iterableProcessor,
                facebookProcessor,
                kruxProcessor,
                tuneProcessor,
                comScoreProcessor,
                heartbeatProcessor,
                amplitudeProcessor,
                nielsenProcessor,
                metaRouterProcessor
        )
    }

    @Provides
    internal fun providesNowPlayingTransformer(brandProvider: IBrandProvider): NowPlayingTransformer {
        // The brand's live TV value is read once, when the transformer is built.
        return NowPlayingTransformer(brandProvider.currentBrand.liveTVBrand)
    }

    @Provides
    internal fun providesVideoStatsProvider(exoPlayerWrapper: PlayerWrapper, ssaiWrapper: SsaiWrapper): IVideoStatsProvider {
        // Reads from the cached player wrapper and a separately provided SsaiWrapper.
        return VideoStatsProviderImpl(exoPlayerWrapper, ssaiWrapper)
    }

    @Provides
    internal fun providesContentPlayheadPositionProvider(statsProvider: IVideoStatsProvider): ContentPlayheadPositionProvider {
        // Used by the Nielsen executor to read the content playhead from the stats provider.
        return ContentPlayheadPositionProvider(statsProvider)
    }

    @Provides
    @Named("nielsen")
    internal fun providesNielsenProcessor(@Named("nielsen") nielsenExecutor: IAnalyticsExecutor): IAnalyticsProcessor {
        // The @Named("nielsen") qualifier on both sides pairs this processor with the Nielsen
        // executor. Each call wraps a newly built executor.
        return AnalyticsProcessorImpl(nielsenExecutor)
    }

    @Provides
    @Named("heartbeat")
    internal fun providesHeartbeatProcessor(@Named("heartbeat") executor: IAnalyticsExecutor): IAnalyticsProcessor {
        // Pairs with the @Named("heartbeat") executor, which itself needs a new MediaHeartbeat on
        // each call.
        return AnalyticsProcessorImpl(executor)
    }

    @Provides
    internal fun providesPlayerCommandsExecutor(
            videoPlayer: VideoPlayer,
            ssoChecker: SsoChecker,
            castManager: CastController,
            saveVideoUseCase: SaveVideoUseCase,
            fetchVideoForPlaybackUseCase: FetchVideoForPlaybackUseCase,
            rateAppHandler: DeepLinkHandler,
            continuousPlaying: ContinuousPlaying
    ): PlayerCommandsExecutor {
        // The activity itself and the main-thread scheduler go in alongside the injected
        // collaborators.
        return DefaultPlayerCommandsExecutor(
                videoPlayer,
                ssoChecker,
                castManager,
                saveVideoUseCase,
                fetchVideoForPlaybackUseCase,
                rateAppHandler,
                videoPlayerActivity,
                continuousPlaying,
                AndroidSchedulers.mainThread()
        )
    }

    @Provides
    internal fun provideContentDescriptionConfig(configRepository: AppConfigRepository): IContentDescription {
        return ContentDescriptionConfig(configRepository)
    }

    @Provides
    internal fun providesContinuesPlaying(
            authStatus: IAuthStatus,
            reactiveYogaService: ReactiveYogaService
    ): ContinuousPlaying {
        // The ContinuousPlaying instance gets the lookup function below rather than the service
        // itself.
        return ContinuousPlaying(
                authStatus,
                VideoIdToObservable(reactiveYogaService)
        )
    }

    @Provides
    internal fun providesFetchVideoForPlaybackUseCase(
            reactiveYogaService: ReactiveYogaService,
            fetchLiveStreamVideoUseCase: FetchLiveStreamVideoUseCase,
            getVideoUrlUseCase: GetVideoUrlUseCase
    ): FetchVideoForPlaybackUseCase {
        return FetchVideoForPlaybackUseCase(
                reactiveYogaService,
                fetchLiveStreamVideoUseCase,
                getVideoUrlUseCase
        )
    }

    // Loads the video for the given id as an Observable
    internal class VideoIdToObservable(private val reactiveYogaService: ReactiveYogaService) : (String) -> Observable<Video> {
        /**
         * Each invocation calls the service's get operator afresh, and nothing is cached between
         * IDs.
         */
        override fun invoke(videoId: String): Observable<Video> = reactiveYogaService[videoId].toObservable()
    }

    @Provides
    internal fun providesAnalyticsDataMapStringTransformer(): AnalyticsDataMapStringTransformer<String> {
        // A new instance is made for each injection point. The heartbeat executor gets one from
        // here, while the Nielsen executor constructs its own.
        return AnalyticsDataMapStringTransformer()
    }
}
