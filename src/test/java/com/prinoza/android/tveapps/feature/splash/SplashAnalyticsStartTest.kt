/*
 * Builds the app's Koin graph with a recording AdobeApi, loads the config from StandInServer
 * through FetchConfigUseCase, and feeds that config's params and configurators into
 * AnalyticsManager before sending one screen event. AnalyticsManager must be initialised before
 * sendEvent, and the recorded page names show which screen events reached the AdobeApi
 * implementation.
 */
package com.prinoza.android.tveapps.feature.splash

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.adobe.AdobeApi
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.feature.common.analytics.AnalyticsParamsProviderImpl
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The splash's start of the analytics: the config fetched from the stand-in names Adobe, so after
 * AnalyticsManager is set up from it the app's screen events reach the Adobe client.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAnalyticsStartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Page names passed to the recorder's trackState, in call order; the test expects exactly one
     * entry.
     */
    private val pages = mutableListOf<String?>()

    init {
        // Started when the instance is built, ahead of the config fetch in the test body; the
        // returned value is not kept here.
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped so the next test's startKoin does not find one already
        // running; the server goes down after it.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theTrackersTheLoadedConfigNamesGetTheAppsEvents() {
        // Only trackState records anything; trackAction is ignored, so only state events count
        // toward the assertion.
        val adobe = object : AdobeApi {
            override fun trackState(variables: Map<String, String?>, event: Event, pageName: String?) {
                pages += pageName
            }
            override fun trackAction(variables: Map<String, String?>, event: Event) {}
        }
        val koin = startKoin {
            androidContext(context)
            // The added module is listed after appModules, so this recorder is the AdobeApi
            // binding registered last.
            modules(appModules() + module { single<AdobeApi> { adobe } })
        }.koin
        // The use case is invoked inside runBlocking, which waits for its result; the cast throws
        // ClassCastException if the fetch returned anything other than Success.
        val result = runBlocking { FetchConfigUseCase(koin.get())(FetchConfigUseCase.Params()) }
        val config = (result as DataResult.Success).data
        val provider = AnalyticsParamsProviderImpl(koin.get(), koin.get())
        val manager = koin.get<AnalyticsManager>()

        // Initialisation must come before sendEvent; both arguments are derived from the same
        // fetched config.
        manager.init(provider.getAnalyticParams(config), provider.getConfigurators(config))
        manager.sendEvent(Event.HomeScreenLoad())

        // One HomeScreenLoad should give exactly one trackState call with page name "Home"; an
        // empty list means no tracker from the config reached AdobeApi, and two entries would mean
        // it was reached twice.
        assertEquals(listOf("Home"), pages)
    }
}
