/*
 * Boots the application process. onCreate sets up crash reporting, tracking and logging, then
 * tries to update the security provider and initializes the ad SDK. It then builds the root
 * dependency graph and requests the remote config. Only when that config arrives is the app graph
 * built, the startup helper started and true pushed to configLoading. A failed config turns
 * configLoading into an error instead. Koin starts at the end of onCreate whatever the config
 * outcome.
 */
package com.prinoza.android.tveapps.app

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics

import startup.StartupHelper

import tracking.Tracker

import graphql.core.model.Config

import java.util.Locale

import di.AppComponent
import di.AppComponentBuilder
import di.RootComponent
import di.RootComponentBuilder

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import modules.AppModule
import modules.RootModule

import logging.Logging

import io.reactivex.subjects.BehaviorSubject

import analytics.TrackingConfig

import injection.KoinModules

class AEWatchApp : MultiDexApplication() {

    /**
     * Assigned in onCreate by initRootComponent and read-only from outside.
     */
    lateinit var rootComponent: RootComponent
        private set
    /**
     * Assigned only once the config loads, so reading it earlier, or after a config failure,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
        private set

    private var startupHelper: StartupHelper? = null
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still sees true, or the
     * error if the config failed.
     */
    private val configLoading = BehaviorSubject.create<Boolean>()

    override fun onCreate() {
        super.onCreate()
        initCrashlytics()
        initTracking()
        initLogging()
        try {
            // Provider installation failures are caught here so that the rest of startup still
            // runs.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            // Indicates that Google Play services is out of date, disabled, etc.
            GoogleApiAvailability.getInstance()
                .showErrorNotification(this, e.connectionStatusCode)
            // Prompt the user to install/update/enable Google Play services.

        } catch (e: GooglePlayServicesNotAvailableException) {
            // Indicates a non-recoverable error; the ProviderInstaller is not able
            // to install an up-to-date Provider certificate for the HTTPS connection.
            e.printStackTrace()
        }

        AudienceNetworkAds.initialize(applicationContext)
        // getInstance returns null until onCreate reaches this assignment.
        instance = this

        initRootComponent()
        rootComponent.appInitializer().initialize()
        // onConfigLoaded builds appComponent from rootComponent, so rootComponent must already
        // exist when this subscription is made.
        rootComponent.configRepository().getConfig().subscribe(
            this::onConfigLoaded, this::onConfigFailed
        )
        // Runs without waiting for the config result.
        initKoin()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs in attachBaseContext so that secondary dex files are available before
        // onCreate.
        MultiDex.install(this)
    }

    private fun initRootComponent() {
        rootComponent = RootComponentBuilder.builder()
            .rootModule(RootModule(this))
            .build()
    }

    private fun initAppComponent() {
        appComponent = AppComponentBuilder.builder()
            .rootComponent(rootComponent)
            .appModule(AppModule())
            .build()
    }

    private fun initLogging() {
        // The environment name is lower-cased before the comparison, so "QA" and "qa" both enable
        // debug logging, and this happens before Logging.init.
        if (BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "qa"
            || BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "debug"
        ) {
            Logging.enableDebugLogging()
        }
        Logging.init(this)
    }

    private fun initCrashlytics() {
        // Collection is switched on only for release and qa; any other environment leaves
        // Crashlytics at its default.
        if (BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "release" || BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "qa") {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    private fun initStartup() {
        startupHelper = StartupHelper(this).also {
            it.start()
        }
    }

    private fun onConfigLoaded(config: Config) {
        // appComponent must be built before the startup helper starts and before observers are
        // told that loading finished.
        initAppComponent()
        initStartup()
        configLoading.onNext(true)
    }

    private fun onConfigFailed(e: Throwable?) {
        // RxJava rejects a null error, so a missing throwable is replaced with
        // IllegalStateException.
        configLoading.onError(e ?: IllegalStateException())
    }

    private fun initTracking() {
        // Only release uses initForRelease; qa, debug and every other environment get a default
        // TrackingConfig.
        if (BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "release") {
            Tracker.initForRelease()
        } else {
            Tracker.initWithConfig(TrackingConfig())
        }
    }

    private fun initKoin() {
        // Use to know if for current build we should have Koin works with debug levels
        val isDebug =
            BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "qa" || BuildConfig.ENVIRONMENT.lowercase(Locale.getDefault()) == "debug"
        // Call the init to create the Koin Dependencies.

        startKoin {
            // Debug builds log Koin errors only, and other builds log nothing.
            androidLogger(
                if (isDebug) {
                    Level.ERROR
                } else {
                    Level.NONE
                }
            )
            androidContext(this@AEWatchApp)
            // List of all modules to create
            modules(KoinModules.base)
        }
    }


    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot push values into the
     * subject.
     */
    fun getConfigLoading() = configLoading.hide()

    companion object {

        private var instance: AEWatchApp? = null

        @JvmStatic
        fun getInstance(): AEWatchApp? {
            return instance
        }
    }
}
