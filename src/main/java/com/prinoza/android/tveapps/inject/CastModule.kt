/*
 * Registers the casting feature's objects with Koin, each as a singleton that Koin builds lazily
 * on its first request and then reuses. Every get() call resolves its dependency when the owning
 * definition is first built, so the order of declarations inside the block does not matter, and a
 * missing definition only fails at that moment. The listener, callback, overlay handler and helper
 * singletons feed into the CastManager definition, so every consumer of CastManager shares those
 * same instances. Which CastManager implementation is built depends on a flag read from
 * BuildProvider.
 */
package com.prinoza.android.tveapps.inject

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.player.VideoSessionAnalytic
import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.mapper.download.DownloadVideoDetailsToDomainModel
import com.prinoza.android.tveapps.core.domain.usecase.auth.GooglePlayServicesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IGoogleApiAvailabilityError
import com.prinoza.android.tveapps.core.domain.usecase.campaign.ClearCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.GetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.GetReceiverIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.SetReceiverIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildCastMediaInfoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoAndPlaylistDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateLocalVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.GetSeriesViewerUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.UpdateSeriesViewerDataUseCase
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.feature.chromecast.CastContextWrapper
import com.prinoza.android.tveapps.feature.chromecast.CastInitializer
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.CastManagerSessionManagerListener
import com.prinoza.android.tveapps.feature.chromecast.CastOverlayHandler
import com.prinoza.android.tveapps.feature.chromecast.ChromecastMessageBuilder
import com.prinoza.android.tveapps.feature.chromecast.CustomCastMessageListener
import com.prinoza.android.tveapps.feature.chromecast.FakeCastManager
import com.prinoza.android.tveapps.feature.chromecast.GoogleApiAvailabilityErrorImpl
import com.prinoza.android.tveapps.feature.chromecast.ICastContextWrapper
import com.prinoza.android.tveapps.feature.chromecast.ui.CastHelper
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManagerImpl
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * These definitions can be resolved only once this module is included in the modules Koin is
 * started with.
 */
val castModule = module {
    single<ICastContextWrapper> {
        // The two bare get() calls resolve by the parameter types of CastContextWrapper's
        // constructor, so changing that signature changes which definitions are looked up.
        CastContextWrapper(androidApplication(), get(), get())
    }

    // Because these are singletons, CastManagerImpl and any other consumer receive the same
    // listener and callback objects, where a factory definition would hand each one a separate
    // instance.
    single { CastManagerSessionManagerListener() }

    single { CastManagerRemoteMediaClientCallback() }

    single { CustomCastMessageListener() }

    // This is bound only to the interface, so consumers must request IGoogleApiAvailabilityError;
    // the Impl type has no definition of its own.
    single<IGoogleApiAvailabilityError> { GoogleApiAvailabilityErrorImpl() }

    single { CastOverlayHandler() }

    single {
        // The application context is used rather than the caller's, so this long-lived singleton
        // does not hold on to an activity. The CoroutineScope is looked up under the
        // appCoroutineScope qualifier, and without it Koin would search for an unqualified scope
        // definition.
        CastHelper(
            androidContext().applicationContext,
            get<GetVideoAndPlaylistDetailsUseCase>(),
            get<GetLiveTvDetailsUseCase>(),
            get<BuildCastMediaInfoUseCase>(),
            get<DownloadsRepository>(),
            get<SettingsRepository>(),
            get<GooglePlayServicesUseCase>(),
            get<CastSettingsRepository>(),
            get<UpdateLocalVideoProgressUseCase>(),
            get<CoroutineScope>(appCoroutineScope),
            get<AnalyticsManager>(),
            get<DownloadVideoDetailsToDomainModel>(),
            get<VideoSessionAnalytic>(),
            get<UpdateVideoProgressUseCase>(),
            get<ChapterAnalyticDelegate>(),
            get<GetCampaignUseCase>(),
            get<ClearCampaignUseCase>(),
            get<UpdateSeriesViewerDataUseCase>(),
            get<GetSeriesViewerUseCase>()
        )
    }

    // Real casting only on Android builds, a no-op manager otherwise
    single<CastManager> {
        // The flag is read once, when CastManager is first requested, and the chosen
        // implementation is kept for the rest of the Koin container's lifetime.
        if (get<BuildProvider>().isAndroidBuild) {
            // CastHelper and the listener singletons are resolved only inside this branch, so when
            // the flag is false this definition does not cause them to be built.
            CastManagerImpl(
                androidContext().applicationContext,
                get<ICastContextWrapper>(),
                get<CastManagerSessionManagerListener>(),
                get<CastManagerRemoteMediaClientCallback>(),
                get<CustomCastMessageListener>(),
                get<IGoogleApiAvailabilityError>(),
                get<CastOverlayHandler>(),
                get<CastHelper>(),
                get<BuildProvider>()
            )
        } else {
            // FakeCastManager takes no dependencies.
            FakeCastManager()
        }
    }
    // The single constructor argument is resolved by type inference from
    // ChromecastMessageBuilder's constructor.
    single { ChromecastMessageBuilder(get()) }
    single {
        // The initializer gets the config repository together with both the set and get
        // receiver-id use cases, each resolved by its explicit type.
        CastInitializer(
            get<ConfigRepository>(),
            get<SetReceiverIdUseCase>(),
            get<GetReceiverIdUseCase>()
        )
    }
}
