/*
 * Declares the Koin module that builds the app's screen ViewModels from use cases, repositories
 * and helpers registered in other modules. Most entries are factory blocks that pass each
 * dependency by named argument. The rest use viewModelOf, which fills every constructor argument
 * by type from the graph. Some ViewModels also take values such as ids, URLs or a hub type from
 * the parameters supplied when they are requested, so those callers must pass them in the
 * positions read here. Many receive the scope registered under the appCoroutineScope qualifier,
 * and several take InternetConnectionObserver directly instead of from the graph.
 */
package com.prinoza.android.tveapps.inject

import com.prinoza.android.tveapps.base.feature.settings.troubleshooting.TroubleshootingViewModel
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.auth.AuthViewModel
import com.prinoza.android.tveapps.feature.auth.createaccount.CreateAccountViewModel
import com.prinoza.android.tveapps.feature.auth.faq.FAQViewModel
import com.prinoza.android.tveapps.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.prinoza.android.tveapps.feature.auth.login.LoginViewModel
import com.prinoza.android.tveapps.feature.auth.purchase.PurchaseViewModel
import com.prinoza.android.tveapps.feature.auth.roadblock.RoadblockViewModel
import com.prinoza.android.tveapps.feature.chromecast.ui.CastMiniViewModel
import com.prinoza.android.tveapps.feature.chromecast.ui.ExpandedControlsViewModel
import com.prinoza.android.tveapps.feature.common.viewmodel.SharedViewModel
import com.prinoza.android.tveapps.feature.detail.program.episode.EpisodeDetailViewModel
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailViewModel
import com.prinoza.android.tveapps.feature.detail.program.special.SpecialDetailViewModel
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexViewModel
import com.prinoza.android.tveapps.feature.documentariesindex.topic.TopicDetailsViewModel
import com.prinoza.android.tveapps.feature.downloads.DownloadsViewModel
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexViewModel
import com.prinoza.android.tveapps.feature.index.PagerItemFragmentViewModel
import com.prinoza.android.tveapps.feature.main.MainViewModel
import com.prinoza.android.tveapps.feature.main.SyncViewModel
import com.prinoza.android.tveapps.feature.movieindex.MovieIndexViewModel
import com.prinoza.android.tveapps.feature.onnow.OnNowViewModel
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import com.prinoza.android.tveapps.feature.playlist.PlayListViewModel
import com.prinoza.android.tveapps.feature.profile.ProfilePromptViewModel
import com.prinoza.android.tveapps.feature.profile.ProfileViewModel
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewMapper
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel
import com.prinoza.android.tveapps.feature.seriesindex.SeriesIndexViewModel
import com.prinoza.android.tveapps.feature.settings.SettingsViewModel
import com.prinoza.android.tveapps.feature.settings.acknowledgments.AcknowledgmentsViewModel
import com.prinoza.android.tveapps.feature.settings.devoptions.DevOptionsViewModel
import com.prinoza.android.tveapps.feature.settings.downloadoptions.DownloadOptionsViewModel
import com.prinoza.android.tveapps.feature.settings.mvpd.TVProviderLoginViewModel
import com.prinoza.android.tveapps.feature.settings.mvpd.TVProviderProfileViewModel
import com.prinoza.android.tveapps.feature.splash.SplashViewModel
import com.prinoza.android.tveapps.feature.streaminghub.StreamingHubViewModel
import com.prinoza.android.tveapps.feature.terms.TermsViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Only this module value is shown here; it does nothing until it is handed to Koin at startup
 * along with the modules that provide the use cases, repositories and qualified scope resolved
 * below.
 */
val viewModelModule = module {

    // A factory definition runs its lambda on every request, so each caller gets a new
    // MainViewModel. Each get() is resolved at that moment, and any dependency missing from the
    // graph fails at request time rather than at startup.
    factory {
        MainViewModel(
            mainScope = get(appCoroutineScope),
            downloadsRepository = get(),
            observeCurrentUserUseCase = get(),
            observeCurrentProfileUserUseCase = get(),
            pushSettingRepository = get(),
            checkUserAuthStateUseCase = get(),
            devOptionsRepository = get(),
            isUserSignInWithProviderUseCase = get(),
            buildProvider = get(),
            getConfigFlowUseCase = get(),
            analyticsManager = get(),
            setCampaignUseCase = get(),
            getIterableEmailUseCase = get(),
            setIterableEmailUseCase = get(),
            navigationTabsProvider = get(),
            setGeneratedUidUseCase = get(),
            shouldSendDateToIterableUseCase = get(),
            getAcquisitionDateUseCase = get(),
            observeIsTermsAcceptedUseCase = get(),
            getConfigUseCase = get(),
            permissionHelper = get(),
            isFirstLaunchUseCase = get(),
            shouldShowMobileProfileSignInPromptUseCase = get(),
            isUserSignInIntoProfileUseCase = get(),
            hasSeriesScreenContentUseCase = get(),
            observePlayerNavigationUseCase = get()
        )
    }
    // viewModelOf takes the constructor reference and resolves each parameter by its type. A
    // parameter whose type has no definition, or that needs a runtime value, cannot be supplied
    // this way, which is why the screens that need such values use explicit factory blocks.
    viewModelOf(::SharedViewModel)

    // The internetConnectionObserver argument names the InternetConnectionObserver object itself
    // rather than calling get(), so every ViewModel built here shares that one instance regardless
    // of what the graph holds.
    factory {
        SplashViewModel(
            application = get(),
            fetchConfigUseCase = get(),
            getConfigUseCase = get(),
            checkUserAuthStateUseCase = get(),
            checkUserCredentialsChangedUseCase = get(),
            analyticsManager = get(),
            analyticsParamsProvider = get(),
            isTrialStartedUseCase = get(),
            setTrialStartedUseCase = get(),
            syncSubscriptionUseCase = get(),
            updateRepository = get(),
            buildProvider = get(),
            inAppUpdateHelper = get(),
            devOptionsRepository = get(),
            ssoWebViewManager = get(),
            updateFeedsUseCase = get(),
            isNewsletterSubscribedUseCase = get(),
            coroutineDispatchersHolder = get(),
            internetConnectionObserver = InternetConnectionObserver,
            analyticUserPropertiesUpdater = get(),
            setAnalyticsSetupStatusUseCase = get(),
            roadblockImagesProvider = get(),
            getRoadblockFeaturesUseCase = get(),
            resProvider = get()
        )
    }

    // mainScope comes from the definition qualified as appCoroutineScope; an unqualified get()
    // would look for a different, unnamed CoroutineScope definition.
    factory {
        SettingsViewModel(
            getCopyrightTextUseCase = get(),
            buildProvider = get(),
            refreshEntitlementsUseCase = get(),
            observeCurrentProfileUserUseCase = get(),
            mainScope = get(appCoroutineScope),
            ssoRepository = get(),
            settingsRepository = get(),
            isCcpaApplicableUseCase = get(),
            observeCurrentUserUseCase = get(),
            resProvider = get(),
            analyticsManager = get(),
            saveTroubleshootingSessionUseCase = get(),
            getTroubleshootingSessionUseCase = get(),
            getConfigUseCase = get(),
            isStreamIdDisplayedUseCase = get(),
            displayStreamIdUseCase = get(),
        )
    }

    // isHomeIndex is fixed to true here, so every SearchViewModel obtained from this module is
    // built in that mode; no retrieval parameter can change it.
    factory {
        SearchViewModel(
            searchUseCase = get(),
            resProvider = get(),
            saveSearchQuerryUseCase = get(),
            getYouMayLikePlaylistUseCase = get(),
            searchViewMapper = get(),
            observeCurrentUserUseCase = get(),
            analyticsManager = get(),
            isHomeIndex = true
        )
    }

    // single creates one SearchViewMapper on first request and hands that same instance to every
    // later SearchViewModel, so any state it keeps is shared across searches.
    single {
        SearchViewMapper(configRepository = get())
    }

    // These four index ViewModels are built only from graph dependencies matched by type, with no
    // retrieval parameters.
    viewModelOf(::HomeIndexViewModel)
    viewModelOf(::DocumentaryIndexViewModel)
    viewModelOf(::MovieIndexViewModel)
    viewModelOf(::SeriesIndexViewModel)

    // topicTitle and topicSlug are read from the retrieval parameters, not the graph, so this
    // ViewModel can only be obtained when the caller supplies those values; a missing or wrongly
    // typed parameter fails when the factory runs.
    factory { params ->
        TopicDetailsViewModel(
            topicTitle = params.get(),
            topicSlug = params.get(),
            getTopicDetailsUseCase = get(),
            addToMyListUseCase = get(),
            removeFromMyListUseCase = get(),
            existInMyListUseCase = get(),
            filterTopicsUseCase = get(),
            analyticsManager = get(),
            resProvider = get(),
            configRepository = get(),
            getSeriesContinueWatchVideoUseCase = get(),
            buildProvider = get(),
            isUserSignInIntoProfileUseCase = get(),
            getPromoUseCase = get(),
            observeCurrentUserUseCase = get(),
            getMyListUseCase = get(),
            getLastProviderUseCase = get(),
        )
    }
    // Resolved entirely by constructor type, so any values it needs must already be definitions in
    // the graph.
    viewModelOf(::PagerItemFragmentViewModel)
    // DownloadOptionsViewModel receives only the settings repository, and a new instance is built
    // on each request.
    factory { DownloadOptionsViewModel(settingsRepository = get()) }
    viewModelOf(::AcknowledgmentsViewModel)
    // savedStateHandle is requested with get() like any other dependency, so a SavedStateHandle
    // must be resolvable when this factory runs. mainScope again uses the appCoroutineScope
    // qualifier.
    factory {
        PurchaseViewModel(
            analyticsManager = get(),
            getConfigUseCase = get(),
            startBillingConnectionUseCase = get(),
            billingWrapper = get(),
            refreshEntitlementsUseCase = get(),
            entitlementsRepository = get(),
            isUserSignInIntoProfileUseCase = get(),
            resProvider = get(),
            savedStateHandle = get(),
            mainScope = get(appCoroutineScope),
            ssoRepository = get()
        )
    }
    // PlayListViewModel needs only the watch-list use case and the current-user observer, and
    // takes no retrieval parameters.
    factory { PlayListViewModel(getWatchVideoListUseCase = get(), observeCurrentUserUseCase = get()) }
    // The remaining authentication screens below, apart from AuthViewModel, are likewise resolved
    // purely by constructor type.
    viewModelOf(::LoginViewModel)
    // AuthViewModel gets the application from the graph and the qualified appCoroutineScope under
    // the parameter name scope.
    factory {
        AuthViewModel(
            application = get(),
            isUserSignInIntoProfileUseCase = get(),
            logoutUseCase = get(),
            getConfigUseCase = get(),
            resProvider = get(),
            scope = get(appCoroutineScope),
            roadblockImagesProvider = get(),
        )
    }
    // Account creation, password reset, roadblock and FAQ screens need nothing beyond graph
    // dependencies.
    viewModelOf(::CreateAccountViewModel)
    viewModelOf(::ForgotPasswordViewModel)
    viewModelOf(::RoadblockViewModel)
    viewModelOf(::FAQViewModel)
    // The params argument is taken from the values passed at retrieval, so the caller has to
    // provide the object this ViewModel expects as its single parameter; the cast manager and use
    // cases still come from the graph.
    factory { params ->
        ExpandedControlsViewModel(
            params = params.get(),
            getUpNextVideoUseCase = get(),
            useCaseVodVideoDetails = get(),
            getLiveTvDetailsUseCase = get(),
            isUserSignInWithProviderUseCase = get(),
            castManager = get(),
            resProvider = get(),
            devOptionsRepository = get(),
        )
    }
    // CastMiniViewModel shares castManager with ExpandedControlsViewModel and PlayerViewModel
    // through the graph, so whether they see the same instance depends on how castManager is
    // defined.
    factory {
        CastMiniViewModel(
            useCaseWatchVideoInfo = get(),
            castManager = get(),
            getUpNextVideoUseCase = get(),
            isUserSignInWithProviderUseCase = get(),
        )
    }

    // context is the application context taken from androidContext(), so PlayerViewModel never
    // holds an Activity. androidContext() only works when a context was registered with Koin at
    // startup. params comes from the retrieval parameters.
    factory { params ->
        PlayerViewModel(
            params = params.get(),
            context = androidContext().applicationContext,
            getVideoDetailsUseCase = get(),
            getAdsBidsUseCase = get(),
            buildFinalPlayerUrlUseCase = get(),
            getConfigUseCase = get(),
            updateVideoProgressUseCase = get(),
            getUpNextVideoUseCase = get(),
            concurrencyMonitor = get(),
            analyticsManager = get(),
            downloadsRepository = get(),
            isCcEnabledUseCase = get(),
            setIsCcEnabledUseCase = get(),
            resProvider = get(),
            incrementVideoSessionCountUseCase = get(),
            shouldSendThreeVideoViewUseCase = get(),
            settingsRepository = get(),
            isAdsEnabledUseCase = get(),
            getCDNDecisionUseCase = get(),
            downloadVideoDetailsToDomainModel = get(),
            chapterAnalyticDelegate = get(),
            videoSessionAnalytic = get(),
            castManager = get(),
            devOptionsRepository = get(),
            isUserSignInWithProviderUseCase = get(),
            troubleshootingLogManager = get(),
            observeCurrentUserUseCase = get(),
            getCampaignUseCase = get(),
            clearCampaignUseCase = get(),
            updateSeriesViewerDataUseCase = get(),
            getSeriesViewerUseCase = get(),
            getPlaylistAssetIdlistUseCase = get(),
            errorReporting = get(),
        )
    }

    // movieId is it[0], the first retrieval parameter cast to the constructor's type; calling
    // without parameters, or with a value of another type in that slot, fails when this factory
    // runs.
    factory {
        MovieDetailViewModel(
            resProvider = get(),
            addToMyListUseCase = get(),
            removeFromMyListUseCase = get(),
            analyticsDelegate = get(),
            downloadsRepository = get(),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = get(),
            buildProvider = get(),
            isUserSignInIntoProfileUseCase = get(),
            subscribeToNewsletterUseCase = get(),
            getConfigUseCase = get(),
            getMovieDetailUseCase = get(),
            existInMyListUseCase = get(),
            getYouMayLikePlaylistUseCase = get(),
            isNewsletterNotificationActiveUseCase = get(),
            isNewsletterAvailableUseCase = get(),
            movieId = it[0],
            downloadVideoUseCase = get(),
            mainScope = get(appCoroutineScope),
        )
    }

    // Two positional parameters are read: it[0] becomes episodeListUrl and it[1] becomes
    // pageContextId. For example, a caller passing (url, contextId) gets them assigned in that
    // order; swapping them would mix the two values up without any check here.
    factory {
        EpisodeDetailViewModel(
            episodeListUrl = it[0],
            resProvider = get(),
            addToMyListUseCase = get(),
            removeFromMyListUseCase = get(),
            analyticsDelegate = get(),
            downloadsRepository = get(),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = get(),
            buildProvider = get(),
            isUserSignInIntoProfileUseCase = get(),
            subscribeToNewsletterUseCase = get(),
            getConfigUseCase = get(),
            useCaseEpisodeDetail = get(),
            existInMyListUseCase = get(),
            getYouMayLikePlaylistUseCase = get(),
            isNewsletterNotificationActiveUseCase = get(),
            isNewsletterAvailableUseCase = get(),
            pageContextId = it[1],
            downloadVideoUseCase = get(),
            mainScope = get(appCoroutineScope),
        )
    }

    // Also positional: specialId is parameter 0 and pageContextId is parameter 1, in the same slot
    // order as the episode screen uses.
    factory {
        SpecialDetailViewModel(
            resProvider = get(),
            addToMyListUseCase = get(),
            removeFromMyListUseCase = get(),
            detailScreenAnalyticDelegate = get(),
            downloadsRepository = get(),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = get(),
            buildProvider = get(),
            isUserSignInIntoProfileUseCase = get(),
            subscribeToNewsletterUseCase = get(),
            getConfigUseCase = get(),
            getSpecialDetailUseCase = get(),
            existInMyListUseCase = get(),
            getYouMayLikePlaylistUseCase = get(),
            isNewsletterNotificationActiveUseCase = get(),
            isNewsletterAvailableUseCase = get(),
            specialId = it[0],
            pageContextId = it[1],
            downloadVideoUseCase = get(),
            mainScope = get(appCoroutineScope),
        )
    }

    // seriesId is parameter 0 and isFreeEpisodesLoaded is parameter 2, both read by position.
    // selectedSeasonId instead uses getOrNull(), which looks the value up by its type rather than
    // by position and gives null when no parameter of that type is present.
    factory {
        SeriesDetailViewModel(
            scope = get(appCoroutineScope),
            seriesId = it[0],
            getSeriesUseCase = get(),
            getSeriesSeasonUseCase = get(),
            getYouMayLikePlaylistUseCase = get(),
            resProvider = get(),
            addToMyListUseCase = get(),
            removeFromMyListUseCase = get(),
            analyticsDelegate = get(),
            downloadVideoUseCase = get(),
            downloadsRepository = get(),
            getSeriesMyListUseCase = get(),
            getSeriesContinueWatchVideoUseCase = get(),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = get(),
            buildProvider = get(),
            isUserSignInIntoProfileUseCase = get(),
            isNewsletterNotificationActiveUseCase = get(),
            isNewsletterAvailableUseCase = get(),
            subscribeToNewsletterUseCase = get(),
            getConfigUseCase = get(),
            coroutineDispatchersHolder = get(),
            selectedSeasonId = it.getOrNull(),
            isFreeEpisodesLoaded = it[2],
            deviceInfoProvider = get(),
            existInMyListUseCase = get(),
        )
    }

    // DownloadsViewModel combines the downloads and settings repositories with the shared
    // InternetConnectionObserver object.
    factory {
        DownloadsViewModel(
            downloadsRepository = get(),
            settingsRepository = get(),
            internetConnectionObserver = InternetConnectionObserver
        )
    }

    // Developer options and troubleshooting screens are resolved by constructor type only.
    viewModelOf(::DevOptionsViewModel)
    viewModelOf(::TroubleshootingViewModel)

    // Both TV-provider screens, login and profile, are built from graph dependencies alone.
    viewModelOf(::TVProviderLoginViewModel)
    viewModelOf(::TVProviderProfileViewModel)

    // ProfileViewModel uses the appCoroutineScope qualifier for mainScope. It receives both
    // profileLogoutUseCase and logoutUseCase as separate dependencies.
    factory {
        ProfileViewModel(
            observeCurrentProfileUser = get(),
            ssoWebViewManager = get(),
            profileLogoutUseCase = get(),
            synchronizeProgressUseCase = get(),
            mainScope = get(appCoroutineScope),
            analyticsManager = get(),
            addToMyListUseCase = get(),
            getConfigUseCase = get(),
            buildProvider = get(),
            liverampRepository = get(),
            logoutUseCase = get(),
            isPlayStoreSubscriptionUseCase = get(),
            getTOUJsonUseCase = get()
        )
    }
    // hubType is params[0], the first retrieval parameter, so each hub screen tells the factory
    // which hub to build by passing that value when requesting the ViewModel.
    factory { params ->
        StreamingHubViewModel(
            hubType = params[0],
            getHubScreenUseCase = get(),
            getConfigUseCase = get(),
            configRepository = get(),
            buildProvider = get(),
            resProvider = get(),
            observeCurrentUserUseCase = get(),
            internetConnectionObserver = InternetConnectionObserver,
            analyticsManager = get(),
        )
    }
    // SyncViewModel takes all its dependencies from the graph by type.
    viewModelOf(::SyncViewModel)
    // TermsViewModel receives the use cases that accept the terms and observe whether they have
    // been accepted.
    factory {
        TermsViewModel(
            getConfigUseCase = get(),
            acceptTermsUseCase = get(),
            observeIsTermsAcceptedUseCase = get(),
            resProvider = get(),
            analyticsManager = get(),
            buildProvider = get()
        )
    }

    // This definition builds ProfilePromptViewModel by resolving every constructor argument by
    // type.
    viewModelOf(::ProfilePromptViewModel)
    // Registered again below; the later definition overrides this one
    factory {
        ProfilePromptViewModel(
            onProfilePromptDisplayedUseCase = get(),
            scope = get(appCoroutineScope),
            analyticsManager = get(),
            resProvider = get()
        )
    }
    // channelId comes from the retrieval parameters rather than the graph; it is null when the
    // screen opens without a channel.
    factory { params ->
        OnNowViewModel(
            getScheduleUseCase = get(),
            isFastCacheValidUseCase = get(),
            analyticsManager = get(),
            observeCurrentUserUseCase = get(),
            channelId = params.getOrNull<String>(),
        )
    }
}
