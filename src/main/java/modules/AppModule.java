/*
 * Supplies Dagger with the older screens' services, many of them thin wrappers over objects taken
 * from the Koin graph through KoinJavaComponent.get. Those lookups run when Dagger calls a
 * provider, so Koin must already be started, and the config loaded for the providers that read it.
 * Context comes from elsewhere in the graph and is turned here into resources, named preference
 * files and platform clients. No provider carries a scope annotation, so each injection calls its
 * provider again and builds a new object. The use cases share the one static JOBS pool, and each
 * gets a new UIThread.
 */
package modules;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.prinoza.android.tveapps.app.chromecast.CastController;
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager;
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository;
import com.prinoza.android.tveapps.data.analytics.AnalyticsDataFactory;
import com.prinoza.android.tveapps.data.auth.MvpdAuthStatus;
import com.prinoza.android.tveapps.repository.analytics.GlobalAnalyticsRepository;
import com.prinoza.android.tveapps.repository.rateapp.RateAppSharedPrefRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.CastTrackingUseCase;

import org.koin.java.KoinJavaComponent;
import com.prinoza.mobile.domain.boundaries.rateapp.IRateAppExecutor;
import com.prinoza.android.tveapps.repository.config.AppConfigRepository;
import com.prinoza.android.tveapps.repository.config.ConfigRepositoryObserver;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;


import appbar.AppBarViewModelFactory;
import dagger.Module;
import dagger.Provides;
import rateapp.DeepLinkHandler;
import rateapp.RateAppExecutor;
import helpers.GooglePlayServicesHelper;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.prinoza.android.tveapps.data.config.IBuildTypeProvider;
import com.prinoza.android.tveapps.data.device.BuildType;
import com.prinoza.android.tveapps.data.device.IDeviceTypeIdentifier;
import com.prinoza.android.tveapps.provider.BuildProvider;
import com.prinoza.history.watch.R;
import com.prinoza.mobile.domain.boundaries.ILogger;
import com.prinoza.mobile.domain.boundaries.config.IBrandProvider;
import com.prinoza.mobile.domain.interactors.analytics.MVPDTrackingUseCase;


import graphql.core.YogaService;
import logging.TimberLogger;
import yoga.ReactiveYogaService;
import com.prinoza.android.tveapps.executor.JobExecutor;
import com.prinoza.android.tveapps.executor.UIThread;
import com.prinoza.android.tveapps.interactor.videoplayer.SaveVideoUseCase;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import repository.ProgressVideoRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.SUPPORTED_EXECUTORS;
import javax.inject.Named;
import analytics.AnalyticsProcessorImpl;
import analytics.UnsentAnalyticsExecutor;
import cdn.CdnDecisionSource;
import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase;
import com.prinoza.android.tveapps.interactor.videoplayer.CdnService;
import graphql.core.model.CdnDecision;
import analytics.AnalyticsAttributeManager;
import com.prinoza.android.tveapps.analytics.data.NielsenParams;
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClient;
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClientImpl;
import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository;
import com.prinoza.android.tveapps.provider.PlatformProvider;
import com.prinoza.mobile.domain.interactors.analytics.GlobalAnalyticsDataUseCase;
import graphql.core.model.Config;
import java.util.Collections;
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager;
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository;
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator;
import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor;
import com.prinoza.android.tveapps.data.auth.AdobeAuthService;
import com.prinoza.android.tveapps.interactor.videoplayer.GetVideoUrlUseCase;
import com.prinoza.android.tveapps.interactor.videoplayer.MrssMapper;
import com.prinoza.android.tveapps.interactor.videoplayer.ProgramPlaylistUrlExtractor;
import com.prinoza.android.tveapps.interactor.videoplayer.SsoChecker;
import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus;
import com.prinoza.mobile.domain.interactors.auth.AuthorizeUseCase;
import sso.ProfileSsoService;

/** The older Application's bindings that exist once its config has loaded. */
@Module
public class AppModule {
    /** The older use cases' background threads, one pool for the app. */
    private static final ThreadExecutor JOBS = new JobExecutor();

    /**
     * Feeds provideDeviceTypeIdentifier; Resources is obtained from the supplied Context on every
     * request.
     */
    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    /**
     * A new factory on each injection; the two tracking use cases below each receive one.
     */
    @Provides
    IAnalyticsDataFactory provideAnalyticsDataFactory() {
        return new AnalyticsDataFactory();
    }

    /** The analytics values sent with every event, kept in their own preferences file. */
    @Provides
    IAnalyticsDataRepository provideGlobalAnalyticsRepository(Context context) {
        // Each call opens the same named preferences file, so separate repository instances read
        // and write the same stored values.
        return new GlobalAnalyticsRepository(
            context.getSharedPreferences("global_analytics", Context.MODE_PRIVATE), new Gson());
    }

    /** Over the program's cast manager (Koin). */
    @Provides
    CastController provideCastController() {
        // The CastManager lookup runs at injection time and fails if Koin has no such definition.
        return new CastController(KoinJavaComponent.get(CastManager.class));
    }

    /** Without an analytics processor: the older generation's processors are not in this build. */
    @Provides
    CastTrackingUseCase provideCastTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new CastTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }

    /** The rate-the-app prompt's store, in its own preferences file. */
    @Provides
    IRateAppExecutor provideRateAppExecutor(Context context) {
        // Each call builds a new executor and repository, but all of them share the "rate_app"
        // file, so prompt state persists across instances.
        return new RateAppExecutor(new RateAppSharedPrefRepository(
            context.getSharedPreferences("rate_app", Context.MODE_PRIVATE)));
    }

    @Provides
    DeepLinkHandler provideRateAppHandler(IRateAppExecutor rateAppExecutor) {
        // Takes the executor built by provideRateAppExecutor, so it works on the same stored
        // prompt state.
        return new DeepLinkHandler(rateAppExecutor);
    }

    @Provides
    AppBarViewModelFactory provideAppBarViewModelFactory() {
        return new AppBarViewModelFactory();
    }

    @Provides
    GooglePlayServicesHelper provideGooglePlayServicesHelper() {
        return new GooglePlayServicesHelper();
    }

    /** The older screens' config: the program's config, loaded before this graph is built. */
    @Provides
    AppConfigRepository provideAppConfigRepository() {
        ConfigRepository configRepository = KoinJavaComponent.get(ConfigRepository.class);
        AppConfigRepository repository = new AppConfigRepository(new ConfigRepositoryObserver());
        // Copies the config once, when this provider runs: the repository holds that snapshot, and
        // a config still null at that moment is passed to save as null.
        repository.save(configRepository.getConfig());
        return repository;
    }

    /** The TV provider the older screens sign in with, kept in its own preferences file. */
    @Provides
    IAuthStatus provideAuthStatus(Context context) {
        // Every instance reads the same "mvpd_auth_status" file, so all injected statuses agree on
        // the provider sign-in.
        return new MvpdAuthStatus(context.getSharedPreferences("mvpd_auth_status", Context.MODE_PRIVATE));
    }

    @Provides
    ILogger provideLogger() {
        // A new TimberLogger per injection, separate from the single one Koin binds as ILogger;
        // both write through Timber.
        return new TimberLogger();
    }

    /** A phone by the is_phone resource, else a tablet. */
    @Provides
    IDeviceTypeIdentifier provideDeviceTypeIdentifier(Resources resources) {
        // The lambda keeps the Resources it was given and reads the flag on each call rather than
        // once.
        return () -> resources.getBoolean(R.bool.is_phone);
    }

    /** Over the program's GraphQL client (Koin). */
    @Provides
    ReactiveYogaService provideReactiveYogaService() {
        return new ReactiveYogaService(KoinJavaComponent.get(YogaService.class));
    }

    /** Without an analytics processor: the older generation's vendor processors are not in this build. */
    @Provides
    MVPDTrackingUseCase provideMvpdTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new MVPDTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }

    @Provides
    MediaHeartbeatConfig provideMediaHeartbeatConfig() {
        return new MediaHeartbeatConfig();
    }

    /** The program's build brand (Koin's BuildProvider); its live TV channel carries the brand's id. */
    @Provides
    IBrandProvider provideBrandProvider() {
        // Two nested lambdas: the outer one supplies the brand, whose method returns the id;
        // BuildProvider is looked up only when the id is asked for, not when Dagger builds this.
        return () -> () -> KoinJavaComponent.<BuildProvider>get(BuildProvider.class).getBrand().getId();
    }

    /** From the program's build environment: prod, qa, else a development build. */
    @Provides
    IBuildTypeProvider provideBuildTypeProvider() {
        return () -> {
            // Looked up on each call of the provider's method, so the build type is read when
            // asked, not when injected.
            BuildProvider build = KoinJavaComponent.get(BuildProvider.class);
            // Production is checked first: a build reporting both prod and qa counts as
            // PRODUCTION, and one reporting neither is DEV.
            return build.isProd() ? BuildType.PRODUCTION : build.isQa() ? BuildType.QA : BuildType.DEV;
        };
    }

    /** The program's audience-measurement client, with the config's Nielsen app id (vendor.nielsen). */
    @Provides
    NielsenClient provideNielsenClient(Context context) {
        Config config = KoinJavaComponent.<ConfigRepository>get(ConfigRepository.class).getConfig();
        // A missing config, vendor section or measurement section leaves appId null.
        String appId = config == null || config.getVendor() == null || config.getVendor().getNielsen() == null
            ? null : config.getVendor().getNielsen().getAppId();
        // A null app id becomes an empty string here, so the client is always built, even without
        // a configured id.
        NielsenParams params = new NielsenParams(appId == null ? "" : appId, context.getString(R.string.app_name),
            "dcr", "", Collections.emptySet());
        return new NielsenClientImpl(params, context, KoinJavaComponent.get(PlatformProvider.class));
    }

    @Provides
    GlobalAnalyticsDataUseCase provideGlobalAnalyticsDataUseCase(IAnalyticsDataRepository repository) {
        return new GlobalAnalyticsDataUseCase(repository);
    }

    /** Over the program's watched-episodes store (Koin). */
    @Provides
    AnalyticsAttributeManager provideAnalyticsAttributeManager() {
        return new AnalyticsAttributeManager(KoinJavaComponent.get(WatchedEpisodesRepository.class));
    }

    /** The program's CDN decision, with the query keys the config's cdnDecision names. */
    @Provides
    CdnService provideCdnService() {
        Config config = KoinJavaComponent.<ConfigRepository>get(ConfigRepository.class).getConfig();
        // With no config or no cdnDecision section, a default-constructed CdnDecision supplies the
        // keys instead of null.
        CdnDecision keys = config == null || config.getVendor() == null || config.getVendor().getCdnDecision() == null
            ? new CdnDecision() : config.getVendor().getCdnDecision();
        // The keys are fixed when this provider runs; the decision use case is taken from Koin.
        return new CdnService(new CdnDecisionSource(KoinJavaComponent.get(GetCDNDecisionUseCase.class)), keys);
    }

    /** Saves watch progress through the program's progress worker. */
    @Provides
    SaveVideoUseCase provideSaveVideoUseCase(Context context) {
        // Shares the static JOBS pool with the authorize and video-URL use cases, while each call
        // gets its own UIThread and progress repository.
        return new SaveVideoUseCase(JOBS, new UIThread(), new ProgressVideoRepository(context));
    }

    // The older vendor analytics processors: their integrations are not in this build (logged, not sent).
    @Provides
    @Named("iterable")
    IAnalyticsProcessor provideIterableProcessor(ILogger logger) {
        // Each named processor below has this shape: a new processor around an executor tagged
        // with one SUPPORTED_EXECUTORS value and the injected logger; an injection site must give
        // the same @Named string to receive it.
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.ITERABLE, logger));
    }

    @Provides
    @Named("facebook")
    IAnalyticsProcessor provideFacebookProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.FACEBOOK, logger));
    }

    @Provides
    @Named("krux")
    IAnalyticsProcessor provideKruxProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.KRUX, logger));
    }

    /** Tune's attribution events are the ones tagged for Branch. */
    @Provides
    @Named("tune")
    IAnalyticsProcessor provideTuneProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.BRANCH_IO, logger));
    }

    @Provides
    @Named("comScore")
    IAnalyticsProcessor provideComScoreProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.COMSCORE, logger));
    }

    @Provides
    @Named("amplitude")
    IAnalyticsProcessor provideAmplitudeProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.AMPLITUDE, logger));
    }

    @Provides
    @Named("metaRouter")
    IAnalyticsProcessor provideMetaRouterProcessor(ILogger logger) {
        return new AnalyticsProcessorImpl(new UnsentAnalyticsExecutor(SUPPORTED_EXECUTORS.META_ROUTER, logger));
    }

    /** The older sign-in prompt: the older screens' SSO state (Koin), the program's profile sign-on. */
    @Provides
    SsoChecker provideSsoChecker(Context context) {
        // Both the SSO status and the SSO repository are taken from Koin when Dagger calls this;
        // the profile service uses the Context Dagger supplies.
        return new SsoChecker(KoinJavaComponent.get(ISsoStatus.class),
            new ProfileSsoService(context, KoinJavaComponent.get(SSORepository.class)));
    }

    /** Tokens from the program's TV-provider session, its URL signing and playlist lookup (Koin). */
    @Provides
    GetVideoUrlUseCase provideGetVideoUrlUseCase(IAuthStatus authStatus, CdnService cdnService) {
        // authStatus and cdnService come from this module's own providers, so the CDN keys are the
        // ones provideCdnService read at that moment.
        VideoSignatureGenerator generator = KoinJavaComponent.get(VideoSignatureGenerator.class);
        // The authorize use case is built fresh for each video-URL use case rather than injected,
        // and runs on the shared JOBS pool.
        AuthorizeUseCase authorizeUseCase = new AuthorizeUseCase(JOBS, new UIThread(), new MrssMapper(),
            new AdobeAuthService(KoinJavaComponent.get(AdobeManager.class)), authStatus);
        // generator::generate passes signing in as a function, so URL signing stays with the
        // Koin-provided generator.
        return new GetVideoUrlUseCase(JOBS, new UIThread(), authorizeUseCase, generator::generate,
            new ProgramPlaylistUrlExtractor(KoinJavaComponent.get(PlaylistUrlExtractor.class)), cdnService);
    }
}
