/*
 * Registers the app's repositories, caches and billing wrapper in a Koin module, so that other
 * components can resolve them by type. Entries declared with single are built once per Koin
 * container and shared by every consumer. Entries declared with factory build a new instance on
 * each injection, so anything that holds shared state has to stay a single. Several bindings pick
 * an implementation at resolution time from BuildProvider and PlatformProvider, and some inject
 * the application context or the CoroutineScope qualified by appCoroutineScope. Declaration order
 * inside the module doesn't matter, because get() is resolved only when a definition is
 * instantiated.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository
import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository
import com.prinoza.android.tveapps.core.data.repository.auth.regcode.RegCodeAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.ProfileAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.data.repository.billing.google.GoogleBillingWrapper
import com.prinoza.android.tveapps.core.data.repository.campaign.CampaignRepository
import com.prinoza.android.tveapps.core.data.repository.cdn.CdnDecisionRepository
import com.prinoza.android.tveapps.core.data.repository.concurrency.ConcurrencyMonitoringRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepositoryImpl
import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepositoryImpl
import com.prinoza.android.tveapps.core.data.repository.downloads.FakeDownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepositoryImpl
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository
import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.data.repository.program.ProgramRepository
import com.prinoza.android.tveapps.core.data.repository.push.PushSettingRepository
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.data.repository.settings.VoiceControlRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.data.repository.voicecommand.VoiceCommandRepository
import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.search.ListSearchQuerrySharedPrefRepository
import com.prinoza.android.tveapps.core.remote.liveramp.LiverampApi
import com.prinoza.android.tveapps.core.remote.newsletters.NewslettersApi
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.isPortable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val repositoryModule = module {
    // Both caches are singles, so every repository that injects one shares the same instance; as
    // factories, each consumer would get its own separate cache.
    single { IndexCache() }
    single { MyListCache() }
    // bind exposes the one ConfigRepositoryImpl instance under both its concrete type and
    // ConfigRepository, so a request for either type returns the same object.
    singleOf(::ConfigRepositoryImpl) bind ConfigRepository::class
    singleOf(::AnalyticsSetupStatusRepository)
    // Each get() is matched by constructor parameter type, and factory means every consumer
    // receives a newly built repository.
    factory { HomeScreenRepository(get(), get()) }
    factory { MovieRepository(get(), get()) }
    factory { ListSearchQuerrySharedPrefRepository(get()) }
    factory { ShowRepository(get(), get()) }
    factory { CdnDecisionRepository(get(), get()) }
    factory { DevOptionsRepository(get()) }
    // factoryOf resolves every constructor parameter through the container, the same as writing
    // the constructor call with a get() for each argument.
    factoryOf(::VideoRepository)
    singleOf(::NewsletterRepository)
    singleOf(::WatchedEpisodesRepository)
    single { MVPDRepository(get(), get()) }
    // On platforms that fall through to reg code, the AuthRepository binding below returns this
    // same instance, so injecting either type yields one shared object.
    single { RegCodeAuthRepository(get(), get(), get()) }
    singleOf(::AdobeManager)
    // SVOD builds authenticate through SSO; otherwise the platform decides between Adobe and reg code
    single<AuthRepository<User>> {
        val buildProvider: BuildProvider = get()
        if (buildProvider.isSVODBuild()) {
            // This resolves the ProfileAuthRepository single registered under SSORepository, so in
            // SVOD builds AuthRepository and SSORepository are the same instance.
            get<SSORepository>()
        } else {
            val repoProvider: PlatformProvider = get()
            // FIRE_TV, MOBILE and TABLET each map to Adobe auth, and any Platform value not listed
            // here gets the reg code repository; the choice is made once, when this single is
            // first resolved.
            when (repoProvider.platform) {
                // AdobeAuthRepository is constructed directly rather than through the container,
                // so no other binding shares this instance.
                Platform.FIRE_TV -> AdobeAuthRepository()
                Platform.MOBILE -> AdobeAuthRepository()
                Platform.TABLET -> AdobeAuthRepository()
                else -> get<RegCodeAuthRepository>()
            }
        }
    }
    singleOf(::LastProviderUsedRepository)
    // ProfileAuthRepository is registered only under SSORepository, so this module has no
    // definition that answers a request for the concrete class.
    single<SSORepository> { ProfileAuthRepository(get(), get(), get()) }
    factory { ProgramDetailRepository(get()) }
    factory { PlayListRepository(get(), get()) }
    factoryOf(::ConcurrencyMonitoringRepository)
    factory { DocumentaryRepository(get(), get()) }
    singleOf(::EntitlementsRepository)
    factory { VoiceControlRepository(get()) }
    single { VoiceCommandRepository() }
    singleOf(::PlayerNavigationRepository)
    factory { ProgramRepository(get()) }
    single { AppStateRepository(get()) }
    single {
        LiverampRepository(
            get(),
            get(),
            get(),
            get(), get(), getOrNull<LiverampApi>()
        )
    }
    // Downloads are only available on portable devices in SVOD builds
    single<DownloadsRepository> {
        val buildProvider: BuildProvider = get()
        val platformProvider: PlatformProvider = get()
        // Both checks must pass; for example, an SVOD build on a platform that isn't portable
        // still gets FakeDownloadsRepository.
        if (buildProvider.isSVODBuild() && platformProvider.isPortable()) {
            // The scope only resolves through the appCoroutineScope qualifier, and passing
            // applicationContext ties this long-lived single to the application rather than to a
            // shorter-lived context.
            DownloadsRepositoryImpl(
                appCoroutineScope = get(qualifier = appCoroutineScope),
                context = androidContext().applicationContext,
                moshi = get(),
                configRepository = get(),
                settingsRepository = get(),
            )
        } else {
            // The fallback needs no injected dependencies, so non-SVOD or non-portable setups
            // never resolve the Moshi, config or settings dependencies used by
            // DownloadsRepositoryImpl.
            FakeDownloadsRepository()
        }
    }
    // SubscribeRepository is a factory, so this wrapper keeps the instance it received at
    // construction, separate from the ones other consumers get.
    single<BillingWrapper> {
        GoogleBillingWrapper(
            context = androidContext().applicationContext,
            subscribeRepository = get(),
        )
    }
    factory { SubscribeRepository(get(), get()) }
    // This is the SettingsRepository that DownloadsRepositoryImpl receives through its
    // settingsRepository = get() argument.
    single<SettingsRepository> { SettingsRepositoryImpl(get()) }
    single { PushSettingRepository(get()) }
    single { UpdateRepository(get()) }
    single {
        PolicyRepository(
            get(),
            get(),
            get(),
            get(qualifier = appCoroutineScope)
        )
    }
    // getOrNull lets IterableRepository be created with null when no NewslettersApi is defined,
    // instead of resolution failing.
    single { IterableRepository(get(), getOrNull<NewslettersApi>()) }
    // As a factory, each consumer gets a new TroubleshootingRepository, so it keeps no state
    // across screens through this module.
    factory { TroubleshootingRepository(get()) }
    singleOf(::CampaignRepository)
    single { ErrorReporting(get(), get()) }
    single { TermsRepository(get(), get()) }
    // Singles here are created lazily on first request, since none of them sets createdAtStart.
    singleOf(::FastRepository)
}
