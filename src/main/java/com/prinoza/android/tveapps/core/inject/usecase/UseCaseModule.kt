/*
 * Registers the domain-layer use cases with the Koin container, so screens and other components
 * can ask for a use case by type and get one wired to its repositories, mappers and providers.
 * Most entries are factories, so each request builds a new use case object.
 * EntitlementsStateHolder and EntitlementsUpdater are singles, and their one instance is shared by
 * every use case that receives them, which is how entitlement state is shared across auth and
 * user-observation use cases. Several definitions choose an implementation when they are resolved,
 * reading the SVOD flag or the brand from BuildProvider, and register the result under a common
 * interface type. Definitions are resolved lazily, so their order in the block does not matter,
 * but every type requested through get() must be registered in the container by the time the use
 * case is first asked for.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MovieToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.documentary.DocumentaryIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.movie.MovieIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.UpNextRecommendationsDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.roadblock.RoadblockFeatureMapper
import com.prinoza.android.tveapps.core.domain.mapper.search.SearchDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.EpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.ShowIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.navigation.ObservePlayerNavigationUseCase
import com.prinoza.android.tveapps.core.domain.navigation.SetPendingPlayerNavigationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.analytics.GetAnalyticsSetupStatusUseCase
import com.prinoza.android.tveapps.core.domain.usecase.analytics.SetAnalyticsSetupStatusUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.GetAppUpdateStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IncrementVideoSessionCountUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IsFirstLaunchUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IsSignInPromptDisplayedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.OnProfilePromptDisplayedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.SetIsProfileSignInPromptDisplayedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldSendThreeVideoViewUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldShowMobileProfileSignInPromptUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldShowProfileSignInPromptUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndRegisterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndSendForgotPasswordUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProviderAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserCredentialsChangedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetAdobeUserMetadataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetRegCodeUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.GooglePlayServicesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInWithProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveAnalyticsUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentSvodProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentSvodUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentTveProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentTveUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveSvodAnalyticsUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveTveAnalyticsUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ProfileLogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.RefreshEntitlementsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SynchronizeProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.ClearCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.GetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.SetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.GetReceiverIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.SetReceiverIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetDefaultDetailListDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetDetailListDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetEpisodeDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetLmcDetailListDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieIdBySlugUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetSpecialDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetSpecialIdBySlugUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.FilterTopicsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.GetAllDocumentariesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.GetTopicDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.ConvertDownloadedMetaDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.DownloadVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase
import com.prinoza.android.tveapps.core.domain.usecase.fast.IsFastCacheValidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetHomeScreenDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetRecommendationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.hub.GetHubScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetAcquisitionDateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetHashedEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableUserDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetAcquisitionDateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetGeneratedUidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetIterableEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetIterableUidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetSendDateToIterableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.ShouldSendDateToIterableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetAllMoviesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetAllSvodMoviesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetAllTveMoviesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetMoviePromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.mvpd.GetMvpdListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.UpdateFeedsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.isNewsletterSubscribedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildCastMediaInfoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildFinalPlayerUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.ConcurrencyMonitor
import com.prinoza.android.tveapps.core.domain.usecase.player.DelegatingGetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetAdsBidsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetChannelDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetPlayNextUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetUpNextRecommendationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetUpNextVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoAndPlaylistDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.IsAdsEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.IsAudioDescriptionEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.IsCcEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.SetIsAudioDescriptionEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.SetIsCcEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateLocalVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateRemoteVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SignatureKeyProvider
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SigningConfigProvider
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator
import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistAssetIdlistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetSeriesMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetGppStringFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetUspStringUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaApplicableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.OnGppStringChangeFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.BuySubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.EndBillingConnectionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.IsPlayStoreSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.IsTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.ObserveBuySubscriptionResultUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SetTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.StartBillingConnectionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SyncSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.GetRoadblockFeaturesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.RoadblockFeaturesFallbackProvider
import com.prinoza.android.tveapps.core.domain.usecase.search.ListSearchQuerrySharedPrefRepository
import com.prinoza.android.tveapps.core.domain.usecase.search.SaveSearchQuerryUseCase
import com.prinoza.android.tveapps.core.domain.usecase.search.SearchUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.GetSeriesViewerUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.UpdateSeriesViewerDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.DisplayStreamIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.GetCopyrightTextUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.GetSettingsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.IsStreamIdDisplayedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol.GetIsVoiceControlEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol.ObserveIsVoiceControlEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol.SetIsVoiceControlEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetAllShowsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetCPlayCallToActionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetEpisodeUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesIDBySlugUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesSeasonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.HasSeriesScreenContentUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.AcceptTermsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.ClearTermsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.GetTOUJsonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.ObserveIsTermsAcceptedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.DisableTroubleshootingLoggingUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.GetTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.SaveTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.GetProgramByUriUseCase
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.RequestCapabilitiesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.SendCapabilitiesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.IsPlaylistIsMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.voicecommand.ObserveVoiceCommandsUseCase
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.YogaService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Domain layer use cases module
 */
val useCaseModule: Module = module {


    /**
     * config usecase
     */

    factory {
        // Fetching and reading config use the same ConfigRepository type but are separate
        // factories, so each caller gets its own object. They do not share state through this
        // module beyond what the repository definition itself provides.
        FetchConfigUseCase(
            repository = get<ConfigRepository>(),
        )
    }
    // GetConfigUseCase is requested by explicit type in the movie, show, documentary and
    // series-content definitions below, and each of those receives a newly built instance.
    // Renaming or splitting this class means updating those get<GetConfigUseCase>() calls as well.
    factory {
        GetConfigUseCase(
            repository = get<ConfigRepository>(),
        )
    }

    // GetHomeScreenDataUseCase
    factoryOf(::GetHomeScreenDataUseCase)

    /**
     * movie usecase
     */

    factory<GetAllMoviesUseCase> {
        // Registered under the GetAllMoviesUseCase type, so callers only see the interface and not
        // which implementation they got. The SVOD flag is read from BuildProvider every time this
        // factory runs, not once when the module is loaded.
        val isSVOD = get<BuildProvider>().isSVODBuild()
        if (isSVOD) {
            // Example: when isSVODBuild() returns true, a request for GetAllMoviesUseCase yields
            // this class with five dependencies. The SVOD variant also needs ResProvider and
            // BuildProvider, and positional order must match its constructor.
            GetAllSvodMoviesUseCase(
                get<MovieRepository>(),
                get<MovieIndexDomainMapper>(),
                get<ResProvider>(),
                get<GetConfigUseCase>(),
                get<BuildProvider>()
            )
        } else {
            // When isSVODBuild() returns false, the TVE variant is built from only the repository,
            // the index mapper and the config use case.
            GetAllTveMoviesUseCase(
                get<MovieRepository>(),
                get<MovieIndexDomainMapper>(),
                get<GetConfigUseCase>()
            )
        }
    }

    // GetMoviePromoUseCase
    factoryOf(::GetMoviePromoUseCase)

    // GetPromoUseCase
    factoryOf(::GetPromoUseCase)

    /**
     * playlist usecase
     */
    factoryOf(::GetPlaylistUseCase)
    // factoryOf takes a constructor reference and resolves each parameter from the container by
    // its type. Adding a parameter to the class needs only a matching definition somewhere in the
    // container, not an edit to this line.
    factoryOf(::GetPlaylistAssetIdlistUseCase)
    // The list item style is fixed when the use case is built, based on the brand. Brand.LMC gets
    // BOX_ART and any other brand gets STANDARD. BuildProvider is resolved twice here, once for
    // the check and once as a constructor argument.
    factory {
        GetYouMayLikePlaylistUseCase(
            get<PlayListRepository>(),
            get<PlaylistItemDomainMapper>(),
            get<ResProvider>(),
            if (get<BuildProvider>().brand == Brand.LMC) GetYouMayLikePlaylistUseCase.ListItemType.BOX_ART
            else GetYouMayLikePlaylistUseCase.ListItemType.STANDARD,
            get<BuildProvider>(),
            get<PlatformProvider>()
        )
    }


    /**
     * search usecase
     */

    factory {
        // ProgramDomainMapper is constructed inline instead of being resolved, so each
        // SearchUseCase gets its own mapper built from the container's ResProvider and preview
        // mappers. A ProgramDomainMapper definition elsewhere in the container would not be used
        // for search.
        SearchUseCase(
            get<MovieRepository>(),
            get<ShowRepository>(),
            get<DocumentaryRepository>(),
            ProgramDomainMapper(
                get<ResProvider>(),
                get<MoviePreviewDomainMapper>(),
                get<SpecialPreviewDomainMapper>(),
            ),
            get<TopicDomainMapper>(),
            get<SearchDomainMapper>(),
            get<BuildProvider>(),
        )
    }


    /**
     * allshow usecase
     */

    factory {
        // The show index takes BuildProvider and GetConfigUseCase alongside its repository and
        // mapper. The arguments are positional, so their order must stay in step with the
        // constructor.
        GetAllShowsUseCase(
            get<ShowRepository>(),
            get<ShowIndexDomainMapper>(),
            get<BuildProvider>(),
            get<GetConfigUseCase>(),
        )
    }


    //saveSearchQuerryUsecase
    factory {
        // The search-query store is requested by explicit type, so it resolves only if
        // ListSearchQuerrySharedPrefRepository itself is registered, not merely a supertype of it.
        SaveSearchQuerryUseCase(get<ListSearchQuerrySharedPrefRepository>())
    }
    /**
     * tv signin usecase
     */
    factory {
        // The named arguments use untyped get(), so Koin looks each one up by the declared
        // parameter type. Changing a parameter's type in the constructor silently changes which
        // definition is resolved here.
        GetMvpdListUseCase(
            mvpdRepository = get(),
            mapper = get()
        )
    }
    factory {
        // The EntitlementsUpdater passed in is the module's single instance, so every
        // CheckUserAuthStateUseCase shares the same updater even though the use case itself is
        // rebuilt on each request.
        CheckUserAuthStateUseCase(
            get<AuthRepository<User>>(),
            get<SSORepository>(),
            get<EntitlementsUpdater>(),
            get<BuildProvider>()
        )
    }
    // On SVOD builds the current user is observed through the auth repository together with the
    // shared EntitlementsStateHolder single. On TVE builds it is observed through the auth
    // repository together with MVPDRepository. Either way, consumers receive it as
    // ObserveCurrentUserUseCase.
    factory<ObserveCurrentUserUseCase> {
        val isSVOD = get<BuildProvider>().isSVODBuild()
        if (isSVOD) ObserveCurrentSvodUserUseCase(
            get<AuthRepository<User>>(),
            get<EntitlementsStateHolder>()
        ) else ObserveCurrentTveUserUseCase(
            get<AuthRepository<User>>(),
            get<MVPDRepository>()
        )
    }

    // On SVOD builds this binding returns the same ObserveCurrentSvodUserUseCase class used for
    // ObserveCurrentUserUseCase, so that class must implement both interfaces, and it is built
    // with the same two dependencies. On TVE builds it returns
    // ObserveCurrentTveProfileUserUseCase, which depends only on SSORepository.
    factory<ObserveCurrentProfileUserUseCase> {
        val isSVOD = get<BuildProvider>().isSVODBuild()
        if (isSVOD) ObserveCurrentSvodUserUseCase(
            get<AuthRepository<User>>(),
            get<EntitlementsStateHolder>()
        ) else ObserveCurrentTveProfileUserUseCase(
            get<SSORepository>()
        )
    }

    // authRepository is resolved by its parameter type through untyped get(). Unlike the explicit
    // get<AuthRepository<User>>() calls above, the generic argument here comes from the
    // constructor signature.
    factory {
        LoginUseCase(
            authRepository = get(),
        )
    }

    // Logout and profile logout are separate factories whose dependencies are all resolved by
    // constructor parameter type.
    factoryOf(::LogoutUseCase)

    factoryOf(::ProfileLogoutUseCase)

    /**
     * player back end and provisioning usecase
     */
    factoryOf(::GetAdsBidsUseCase)
    // The final player URL builder and the ads-bids use case are built through constructor
    // references, so their dependency lists follow their constructors automatically.
    factoryOf(::BuildFinalPlayerUrlUseCase)
    // The signing helpers and the playlist URL extractor are also factories. Every resolution
    // constructs new objects, and no instance of them is shared between consumers through these
    // definitions.
    factory { SignatureKeyProvider() }
    factory { SigningConfigProvider(get()) }
    // Both arguments are resolved by parameter type at each resolution. If they are
    // factory-defined types, each generator therefore receives newly built dependencies.
    factory { VideoSignatureGenerator(get(), get()) }
    factory { PlaylistUrlExtractor() }

    // The VOD video details use case pairs a video repository with a video mapper, both resolved
    // by the types of the named parameters.
    factory {
        GetVodVideoDetailsUseCase(
            videoRepository = get(),
            videoMapper = get()
        )
    }


    // GetVideoAndPlaylistDetailsUseCase
    factoryOf(::GetVideoAndPlaylistDetailsUseCase)

    // UpdateRemoteVideoProgressUseCase
    factory { UpdateRemoteVideoProgressUseCase(get(), get()) }

    // UpdateLocalVideoProgressUseCase
    factory { UpdateLocalVideoProgressUseCase(get()) }

    // UpdateVideoProgressUseCase
    factory { UpdateVideoProgressUseCase(get(), get()) }

    /**
     * Detail related usecase
     */

    factory {
        // Movie and special details read from the same ProgramDetailRepository type and differ
        // only in the mapper passed in. Swapping the two mappers would still compile only if their
        // types matched, so the explicit type arguments guard that order.
        GetMovieDetailUseCase(
            get<ProgramDetailRepository>(),
            get<MovieToProgramDomainMapper>()
        )
    }

    // Uses SpecialToProgramDomainMapper where the movie detail above uses
    // MovieToProgramDomainMapper, on the same repository type.
    factory {
        GetSpecialDetailUseCase(
            get<ProgramDetailRepository>(),
            get<SpecialToProgramDomainMapper>()
        )
    }

    // Selects the detail list implementation by brand. Brand.LMC gets the LMC variant and every
    // other brand gets the default one. Both take the same five dependencies in the same order,
    // and both are exposed as GetDetailListDataUseCase.
    factory<GetDetailListDataUseCase> {
        val buildProvider = get<BuildProvider>()
        if (buildProvider.brand == Brand.LMC) {
            // Example: with buildProvider.brand equal to Brand.LMC, a request for
            // GetDetailListDataUseCase returns this class. With any other brand, the else branch
            // below is used.
            GetLmcDetailListDataUseCase(
                get<PlayListRepository>(),
                get<PlaylistItemDomainMapper>(),
                get<ResProvider>(),
                get<BuildProvider>(),
                get<PlatformProvider>()
            )
        } else {
            GetDefaultDetailListDataUseCase(
                get<PlayListRepository>(),
                get<PlaylistItemDomainMapper>(),
                get<ResProvider>(),
                get<BuildProvider>(),
                get<PlatformProvider>()
            )
        }
    }


    // Adding to and removing from My List are built by constructor reference, while the existence
    // check below takes a single dependency resolved by type.
    factoryOf(::AddToMyListUseCase)
    factoryOf(::RemoveFromMyListUseCase)
    factory { ExistInMyListUseCase(get()) }

    // Series loading takes the show repository and a series mapper through named parameters
    // resolved by type.
    factory {
        GetSeriesUseCase(
            showRepository = get(),
            seriesDomainMapper = get()
        )
    }

    // Season loading uses ShowRepository as well, so series, season and episode use cases all
    // depend on the same repository type.
    factory {
        GetSeriesSeasonUseCase(
            get<ShowRepository>(),
            get<SeasonDomainMapper>()
        )
    }

    // GetCopyrightTextUseCase
    factory { GetCopyrightTextUseCase(get()) }


    /**
     * setting related usecase
     */

    // IsStreamIdDisplayedUseCase
    factoryOf(::IsStreamIdDisplayedUseCase)

    // DisplayStreamIdUseCase
    factoryOf(::DisplayStreamIdUseCase)

    // GetSettingsUseCase
    factory { GetSettingsUseCase(get()) }

    // SetIsCcEnabledUseCase
    factory { SetIsCcEnabledUseCase(get()) }

    // IsCcEnabledUseCase
    factory { IsCcEnabledUseCase(get()) }

    // IsUserSignInIntoProfileUseCase
    factory { IsUserSignInIntoProfileUseCase(get()) }

    /**
     * Player related usecase
     */
    
    // IsAdsEnabledUseCase
    factory { IsAdsEnabledUseCase(get(), get()) }
    
    // The up-next video use case takes two dependencies resolved by the types of its constructor
    // parameters.
    factory { GetUpNextVideoUseCase(get(), get()) }

    // The recommendation mapper chain is built by hand. ProgramDomainMapper feeds
    // PlaylistItemDomainMapper, which feeds UpNextRecommendationsDomainMapper, and a fresh chain
    // is created for every resolution. Each untyped get() is resolved by the parameter type at its
    // position, so the inner mappers are not taken from any mapper definitions of these classes in
    // the container.
    factory {
        GetUpNextRecommendationUseCase(
            get(),
            UpNextRecommendationsDomainMapper(
                PlaylistItemDomainMapper(
                    ProgramDomainMapper(get(), get(), get()),
                    get(),
                    get()
                )
            )
        )
    }
    // GetLiveTvDetailsUseCase
    factoryOf(::GetLiveTvDetailsUseCase)

    // GetChannelDetailsUseCase
    factoryOf(::GetChannelDetailsUseCase)

    // IsUserSignInWithProviderUseCase
    factory { IsUserSignInWithProviderUseCase(get()) }

    // The last argument carries the appCoroutineScope qualifier, so the monitor receives the scope
    // registered under that qualifier rather than any unqualified definition of the same type.
    // Removing the qualifier would make Koin look for a different definition. The first four
    // arguments are resolved by parameter type.
    factory { ConcurrencyMonitor(get(), get(), get(), get(), get(qualifier = appCoroutineScope)) }

    // Get Episode
    factory {
        // Arguments are passed mapper first and repository second. This is the reverse of most
        // other definitions here, and it must match the constructor's positional order.
        GetEpisodeUseCase(
            get<EpisodeDomainMapper>(),
            get<ShowRepository>()
        )
    }
    // The call-to-action and series-banner use cases are built by constructor reference, so their
    // dependencies follow their constructors.
    factoryOf(::GetCPlayCallToActionUseCase)
    factoryOf(::GetItemsWithSeriesBannerUpdatedUseCase)

    // FilterByGenresUseCase (Common)
    factory { FilterByGenresUseCase(get()) }

    // GetAllDocumentariesUseCase
    factory {
        // Documentaries take ResProvider, GetConfigUseCase and BuildProvider alongside the
        // repository and index mapper. This mirrors the SVOD movie listing's dependency set in the
        // same order.
        GetAllDocumentariesUseCase(
            get<DocumentaryRepository>(),
            get<DocumentaryIndexDomainMapper>(),
            get<ResProvider>(),
            get<GetConfigUseCase>(),
            get<BuildProvider>()
        )
    }



    // GetTopicDetailsUseCase
    factory { GetTopicDetailsUseCase(get(), get(), get(), get()) }

    // FilterTopicsUseCase
    factory { FilterTopicsUseCase() }

    // GetEpisodeDetailUseCase
    factory { GetEpisodeDetailUseCase(get(), get()) }
    // Observing, setting and reading voice control are three separate factories, each built from
    // one dependency resolved by type. They see each other's changes only through whatever state
    // that dependency holds.
    factory { ObserveIsVoiceControlEnabledUseCase(get()) }
    factory { SetIsVoiceControlEnabledUseCase(get()) }
    factory { GetIsVoiceControlEnabledUseCase(get()) }
    // EntitlementsStateHolder (Single instance for state management)
    single { EntitlementsStateHolder(get(), get()) }
    
    // EntitlementsUpdater (Single instance for updating entitlements state)
    single { EntitlementsUpdater(get()) }
    
    // This use case is a factory. Any of its three arguments that resolve to
    // EntitlementsStateHolder or EntitlementsUpdater receive the single instances declared just
    // above, so a refresh acts on the state shared with the user observers.
    factory { RefreshEntitlementsUseCase(get(), get(), get()) }

    // ObserveVoiceCommandsUseCase
    factory { ObserveVoiceCommandsUseCase(get()) }

    // GetAdobeUserMetadataUseCase
    factory { GetAdobeUserMetadataUseCase(get()) }

    // GetProgramByUriUseCase
    factoryOf(::GetProgramByUriUseCase)

    // ObservePlayerNavigationUseCase
    factoryOf(::ObservePlayerNavigationUseCase)

    // SetPendingPlayerNavigationUseCase
    factoryOf(::SetPendingPlayerNavigationUseCase)

    // AppState Use Cases
    factory { ShouldSendThreeVideoViewUseCase(get()) }
    // Counting video sessions and deciding whether to send the three-view event are separate
    // factories. Their shared count lives in the dependency each resolves, not in the use case
    // objects.
    factory { IncrementVideoSessionCountUseCase(get()) }
    // Deciding whether to show the profile sign-in prompt needs two dependencies. The setter and
    // reader for the prompt-displayed flag on the next lines need one each.
    factory { ShouldShowProfileSignInPromptUseCase(get(), get()) }
    factory { SetIsProfileSignInPromptDisplayedUseCase(get()) }
    factory { IsSignInPromptDisplayedUseCase(get()) }

    // DownloadVideoUseCase
    factory { DownloadVideoUseCase(get(), get(), get(), get(), get(), get(), get()) }
    
    // ConvertDownloadedMetaDataUseCase
    factoryOf(::ConvertDownloadedMetaDataUseCase)
    
    // IsPlaylistIsMyListUseCase
    factory { IsPlaylistIsMyListUseCase(get()) }
    // Login with subscription check takes three dependencies resolved by constructor parameter
    // type. Each request gets a new instance.
    factory { LoginAndCheckSubscriptionUseCase(get(), get(), get()) }
    // Registration after a profile existence check is built by constructor reference. The
    // forgot-password variant below takes a single dependency.
    factoryOf(::CheckProfileExistenceAndRegisterUseCase)
    factory { CheckProfileExistenceAndSendForgotPasswordUseCase(get()) }
    // Subscription sync, purchase, purchase-result observation and billing connection start and
    // end are separate factories. Any state they share, such as a billing connection, can only be
    // held in the dependencies they resolve.
    factory { SyncSubscriptionUseCase(get(), get(), get()) }
    factory { ObserveBuySubscriptionResultUseCase(get()) }
    factory { BuySubscriptionUseCase(get()) }
    factory { StartBillingConnectionUseCase(get()) }
    factory { EndBillingConnectionUseCase(get()) }
    // The series My List use case takes four dependencies resolved by parameter type in
    // constructor order.
    factory { GetSeriesMyListUseCase(get(), get(), get(), get()) }
    // The trial-started reader and setter each take one dependency resolved by type.
    factory { IsTrialStartedUseCase(get()) }
    factory { SetTrialStartedUseCase(get()) }
    // Continue-watch, progress synchronization and cast media info are built by constructor
    // reference, so their dependency lists follow their constructors.
    factoryOf(::GetSeriesContinueWatchVideoUseCase)
    factoryOf(::SynchronizeProgressUseCase)
    factoryOf(::BuildCastMediaInfoUseCase)
    // GooglePlayServicesUseCase
    factory { GooglePlayServicesUseCase(get(), get(), get(), get()) }

    // CheckUserCredentialsChangedUseCase
    factory { CheckUserCredentialsChangedUseCase(get(), get()) }

    // IsCcpaApplicableUseCase
    factory { IsCcpaApplicableUseCase(get(), get()) }

    // GetAppUpdateStateUseCase
    factory { GetAppUpdateStateUseCase(get(), get()) }

    //SendCapabilitiesUseCase
    factory { SendCapabilitiesUseCase(get(), get(), get()) }

    // RequestCapabilitiesUseCase
    factory { RequestCapabilitiesUseCase(get(), get()) }

    // GetSeriesIDBySlugUseCase
    factory { GetSeriesIDBySlugUseCase(get()) }
    
    // GetMovieIdBySlugUseCase
    factory { GetMovieIdBySlugUseCase(get()) }
    
    // GetSpecialIdBySlugUseCase
    factory { GetSpecialIdBySlugUseCase(get()) }

    // Analytics User Observation
    factory<ObserveAnalyticsUserUseCase> {
        // Analytics user observation follows the same SVOD switch as the current-user bindings and
        // reads the flag again on every resolution.
        val isSVOD = get<BuildProvider>().isSVODBuild()
        if (isSVOD) {
            // Example: with isSVODBuild() true, the SVOD implementation is built from two
            // dependencies. With false, the TVE implementation below is built from one. Both are
            // exposed as ObserveAnalyticsUserUseCase.
            ObserveSvodAnalyticsUserUseCase(get(), get())
        } else {
            ObserveTveAnalyticsUserUseCase(get())
        }
    }
    
    // The CDN decision use case is resolved by constructor reference like the other player use
    // cases.
    factoryOf(::GetCDNDecisionUseCase)

    // ObserveMVPDNavigateToUrlUseCase
    factoryOf(::ObserveMVPDNavigateToUrlUseCase)

    //IsNewsletterAvailableUseCase
    factoryOf(::IsNewsletterAvailableUseCase)

    //IsNewsletterNotificationActiveUseCase
    factoryOf(::IsNewsletterNotificationActiveUseCase)

    //SubscribeToNewsletterUseCase
    factoryOf(::SubscribeToNewsletterUseCase)
    
    //UpdateFeedsUseCase
    factoryOf(::UpdateFeedsUseCase)
    
    //isNewsletterSubscribedUseCase
    factoryOf(::isNewsletterSubscribedUseCase)

    //SaveTroubleshootingSessionUseCase
    factoryOf(::SaveTroubleshootingSessionUseCase)

    // GetTroubleshootingSessionUseCase
    factoryOf(::GetTroubleshootingSessionUseCase)

    // DisableTroubleshootingLoggingUseCase
    factoryOf(::DisableTroubleshootingLoggingUseCase)


    // CheckProfileAuthStateUseCase
    factoryOf(::CheckProfileAuthStateUseCase)

    //CheckProviderAuthStateUseCase
    factoryOf(::CheckProviderAuthStateUseCase)

    // GetRegCodeUseCase
    factoryOf(::GetRegCodeUseCase)
    
    // IsAudioDescriptionEnabledUseCase
    factoryOf(::IsAudioDescriptionEnabledUseCase)
    
    // SetIsAudioDescriptionEnabledUseCase
    factoryOf(::SetIsAudioDescriptionEnabledUseCase)
    
    // IsCcpaConsentFlowUseCase
    factoryOf(::IsCcpaConsentFlowUseCase)
    
    // GetGppStringFlowUseCase
    factoryOf(::GetGppStringFlowUseCase)
    
    // GetMyListUseCase
    factoryOf(::GetMyListUseCase)
    // GetConfigFlowUseCase
    factoryOf(::GetConfigFlowUseCase)
    // GetHubScreenUseCase
    factoryOf(::GetHubScreenUseCase)

    // Last provider
    // GetLastProviderUseCase
    factoryOf(::GetLastProviderUseCase)
    // SetLastProviderUseCase
    factoryOf(::SetLastProviderUseCase)
    // ClearCampaignUseCase
    factoryOf(::ClearCampaignUseCase)
    // GetCampaignUseCase
    factoryOf(::GetCampaignUseCase)
    // SetCampaignUseCase
    factoryOf(::SetCampaignUseCase)
    // SeriesViewer
    factory { UpdateSeriesViewerDataUseCase(get()) }
    // Updating and reading series viewer data are separate factories, each built from one
    // dependency resolved by type.
    factory { GetSeriesViewerUseCase(get()) }

    // Iterable
    factory { GetIterableEmailUseCase(get()) }
    // Each Iterable use case from here to the end of this group takes exactly one dependency
    // resolved by its parameter type. Values written by a setter reach the matching getter only
    // through that dependency.
    factory { SetIterableUidUseCase(get()) }
    factory { GetHashedEmailUseCase(get()) }
    factory { SetIterableEmailUseCase(get()) }
    factory { GetIterableUserDataUseCase(get()) }
    factory { SetGeneratedUidUseCase(get()) }
    factory { GetAcquisitionDateUseCase(get()) }
    factory { SetAcquisitionDateUseCase(get()) }
    factory { SetSendDateToIterableUseCase(get()) }
    factory { ShouldSendDateToIterableUseCase(get()) }

    //IsPlayStoreSubscriptionUseCase
    factoryOf(::IsPlayStoreSubscriptionUseCase)
    // SetAnalyticsSetupStatusUseCase
    factoryOf(::SetAnalyticsSetupStatusUseCase)
    // GetAnalyticsSetupStatusUseCase
    factoryOf(::GetAnalyticsSetupStatusUseCase)
    // GetUspStringUseCase
    factory { GetUspStringUseCase(get()) }
    // GetRecommendationUseCase
    factoryOf(::GetRecommendationUseCase)
    // TERMS AND CONDITION
    factory { AcceptTermsUseCase(get()) }
    // Accepting, clearing and observing terms acceptance each take one dependency.
    // GetTOUJsonUseCase is built by constructor reference.
    factory { ClearTermsUseCase(get()) }
    factory { ObserveIsTermsAcceptedUseCase(get()) }
    factoryOf(::GetTOUJsonUseCase)
    // The play-next use case is built by constructor reference, so its dependencies follow its
    // constructor.
    factoryOf(::GetPlayNextUseCase)
    //getRoadBlockFeaturesUseCase
    factory {
        // Roadblock features are built from the YogaService client, a feature mapper, ResProvider
        // and a fallback provider, all requested by explicit type in constructor order.
        GetRoadblockFeaturesUseCase(
            get<YogaService>(),
            get<RoadblockFeatureMapper>(),
            get<ResProvider>(),
            get<RoadblockFeaturesFallbackProvider>()
        )
    }

    // First launch, mobile profile prompt and prompt-displayed handling are built by constructor
    // reference.
    factoryOf(::IsFirstLaunchUseCase)
    factoryOf(::ShouldShowMobileProfileSignInPromptUseCase)
    factoryOf(::OnProfilePromptDisplayedUseCase)

    // Series screen content depends on BuildProvider, GetConfigUseCase and the YogaService client,
    // all requested by explicit type.
    factory {
        HasSeriesScreenContentUseCase(
            get<BuildProvider>(),
            get<GetConfigUseCase>(),
            get<YogaService>()
        )
    }
    // policyRepository is resolved by its parameter type through untyped get().
    factory {
        OnGppStringChangeFlowUseCase(
            policyRepository = get(),
        )
    }
    // Svod Profile Observation
    factory {
        // Registered under its own concrete type rather than an interface, so it can be resolved
        // on both SVOD and TVE builds. It receives the shared EntitlementsStateHolder single
        // together with SSORepository.
        ObserveCurrentSvodProfileUserUseCase(
            get<SSORepository>(),
            get<EntitlementsStateHolder>()
        )
    }
    // Cast Receiver ID storage use cases
    factoryOf(::GetReceiverIdUseCase)
    // Getting and setting the cast receiver ID are separate factories built by constructor
    // reference.
    factoryOf(::SetReceiverIdUseCase)
    
    // FAST Use Cases
    factoryOf(::GetScheduleUseCase)
    // FAST schedule loading and its cache validity check are built by constructor reference.
    factoryOf(::IsFastCacheValidUseCase)
    // The delegating video details use case is built by constructor reference. Its constructor
    // parameters are resolved by type, so any use case it delegates to must itself be registered,
    // as the VOD, live TV and channel details use cases above are.
    factoryOf(::DelegatingGetVideoDetailsUseCase)
}
