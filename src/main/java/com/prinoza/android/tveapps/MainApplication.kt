/*
 * Sets up the app process at startup: dependency injection, crash reporting, logging, the push
 * SDK, analytics and image loading. onCreate starts the connectivity observer and Firebase, then
 * starts Koin with the module list, and only after that calls the setup helpers, because the
 * fields injected with by inject() are resolved through Koin the first time they are read. The
 * coroutines it launches all run on one app-owned scope, which is also exposed to the rest of the
 * app through Koin. WorkManager and Coil read their configuration from the overridden members
 * here.
 */
package com.prinoza.android.tveapps

import android.app.Application
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.inject.analyticsModule
import com.prinoza.android.tveapps.base.inject.appBaseModule
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IsFirstLaunchUseCase
import com.prinoza.android.tveapps.core.inject.localModule
import com.prinoza.android.tveapps.core.inject.remoteModule
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.core.inject.utilsModule
import com.prinoza.android.tveapps.core.inject.mapper.mapperModule
import com.prinoza.android.tveapps.core.inject.repository.repositoryModule
import com.prinoza.android.tveapps.core.inject.usecase.useCaseModule
import com.prinoza.android.tveapps.core.utils.AppCoroutineScope
import com.prinoza.android.tveapps.core.utils.AppLifecycleObserver
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.feature.notification.IterableAPI
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.feature.sso.WebViewProfileSSORepository
import com.prinoza.android.tveapps.inject.appUtilsModule
import com.prinoza.android.tveapps.inject.castModule
import com.prinoza.android.tveapps.inject.coroutineModule
import com.prinoza.android.tveapps.inject.mobileModule
import com.prinoza.android.tveapps.inject.pipModule
import com.prinoza.android.tveapps.inject.platformModule
import com.prinoza.android.tveapps.inject.viewModelModule
import com.prinoza.android.tveapps.provider.AppType
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.DevOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import graphql.inject.graphQLModule
import inject.videoAdsModule
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import timber.log.Timber

class MainApplication :
    Application(),
    Configuration.Provider,
    KoinComponent,
    ImageLoaderFactory {
    /**
     * Resolved lazily from Koin, so this and the other injected fields must not be read before
     * startKoin has run in onCreate.
     */
    private val buildProvider: BuildProvider by inject()
    private val appLifecycleObserver: AppLifecycleObserver by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Created with the object, before Koin starts, so the factory below can hand out this same
     * instance.
     */
    private val applicationScope = AppCoroutineScope()
    private val koinModules =
        listOf(
            module {
                // Although declared as a factory, the lambda returns the captured field, so every
                // injection of a CoroutineScope with the appCoroutineScope qualifier gets the one
                // application scope.
                factory<CoroutineScope>(appCoroutineScope) {
                    applicationScope
                }
            },
            remoteModule,
            repositoryModule,
            useCaseModule,
            resourcesModule,
            mapperModule,
            viewModelModule,
            mobileModule,
            videoAdsModule,
            utilsModule,
            platformModule,
            localModule,
            analyticsModule,
            appUtilsModule,
            graphQLModule,
            castModule,
            module {
                // Compares the literal "tve" with AppType.TVE.id once, while this module is built;
                // the SSORepository binding is registered only when they are equal.
                if ("tve" == AppType.TVE.id) {
                    single<SSORepository> {
                        WebViewProfileSSORepository(
                            get<SsoWebViewManager>(),
                        )
                    }
                }
            },
            coroutineModule,
            appBaseModule,
            pipModule,
        )
    private val configRepository: ConfigRepository by inject()
    private val devOpRepository: DevOptionsRepository by inject()
    private val isFirstLaunchUseCase: IsFirstLaunchUseCase by inject()

    /**
     * WorkManager reads this when it initializes, so it only logs messages at ERROR level and
     * above. Each read of the getter builds a new Configuration.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.ERROR)
                .build()

    override fun onCreate() {
        super.onCreate()

        // Runs before Koin starts, so it cannot depend on any injected object.
        InternetConnectionObserver.start(applicationContext)

        FirebaseApp.initializeApp(applicationContext)

        // Must come before setupSentry, because setupSentry reads buildProvider, which is resolved
        // through Koin.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MainApplication)
            modules(koinModules)
        }
        setupSentry()
        setupCrashlytics()
        setupTimber()

        // The use case is invoked inside a coroutine on the application scope, so onCreate does
        // not wait for its result.
        applicationScope.launch {
            Timber.i("Is first app launch ${isFirstLaunchUseCase(Unit).safeData}")
        }

        // re-init the Iterable SDK on every config emission
        configRepository.configFlow
            .filterNotNull()
            .onEach { config ->
                val projectApiKey = config.vendor?.iterable?.projectApiKey ?: ""
                // filterNotNull skips null configs. A missing vendor, iterable block or key falls
                // back to an empty string instead of skipping the call.
                IterableAPI.init(this, projectApiKey)
            }.launchIn(applicationScope)

        setupLifecycleObserver()
    }

    private fun setupLifecycleObserver() {
        // A true emission sends AppBackgrounded and a false one sends AppForegrounded, one event
        // per emitted value. The collection runs for as long as the application scope is active.
        appLifecycleObserver.isAppBackgrounded
            .onEach { isAppBackgrounded ->
                if (isAppBackgrounded) {
                    analyticsManager.sendEvent(Event.AppBackgrounded)
                } else {
                    analyticsManager.sendEvent(Event.AppForegrounded)
                }
            }.launchIn(applicationScope)
    }

    private fun setupSentry() {
        // Picks the DSN string resource by build type: SVOD builds use the svod resource, and all
        // other builds use the tve resource.
        SentryAndroid.init(this) { options ->
            options.dsn =
                getString(
                    if (buildProvider.isSVODBuild()) {
                        R.string.sentry_dsn__svod
                    } else {
                        R.string.sentry_dsn__tve
                    },
                )
        }
    }

    private fun setupCrashlytics() {
        // Turns collection on at runtime, then sends any reports that were stored on the device
        // but not yet uploaded.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    private fun setupTimber() {
        // The debug tree is planted only when the dev option is set. Timber calls made before this
        // line, or made while the flag is off, are not printed.
        if (DevOptions.isLogEnable) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Coil calls this factory when the app's image loader is first needed. The disk cache lives in
     * the image_cache folder under the app cache directory, which the system can clear. Its size
     * limit is a share of the disk space, so a 10 GB space allows about 200 MB.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25) // Use up to 25% of app memory
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache")) // Use app cache dir
                    .maxSizePercent(0.02) // Use up to 2% of storage space
                    .build()
            }
            .crossfade(true) // Smooth image transitions
            .build()
    }
}
