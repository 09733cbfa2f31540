/*
 * Registers the analytics clients with Koin so other code can ask for them by interface. Each
 * `get()` is filled in by type from definitions elsewhere in the container when the object is
 * first requested. `single` definitions are created once and shared. `factory` definitions create
 * a new instance on every request.
 */
package com.prinoza.android.tveapps.analytics.inject

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.adobe.AdobeApi
import com.prinoza.android.tveapps.analytics.adobe.AdobeApiImpl
import com.prinoza.android.tveapps.analytics.adobe.AdobeConfig
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeApi
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeApiImpl
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeEngagementApi
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeEngagementApiImpl
import com.prinoza.android.tveapps.analytics.comscore.ComscoreClient
import com.prinoza.android.tveapps.analytics.comscore.ComscoreClientImpl
import com.prinoza.android.tveapps.analytics.heartbeat.HeartbeatClient
import com.prinoza.android.tveapps.analytics.heartbeat.HeartbeatClientImpl
import com.prinoza.android.tveapps.analytics.hightouch.HightouchClient
import com.prinoza.android.tveapps.analytics.iterable.IterableAnalyticClient
import com.prinoza.android.tveapps.analytics.iterable.IterableAnalyticClientImpl
import com.prinoza.android.tveapps.analytics.altavex.AltaVexAnalyticClient
import com.prinoza.android.tveapps.analytics.altavex.AltaVexAnalyticClientImpl
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClient
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClientImpl
import com.prinoza.android.tveapps.analytics.resonate.ResonateAPI
import com.prinoza.android.tveapps.analytics.statsig.StatsigClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule = module {
    single { AnalyticsManager() }
    // `bind` lets callers request `AmplitudeApi` and receive this shared implementation.
    single {
        AmplitudeApiImpl(
            get(),
            get(),
            get()
        )
    } bind AmplitudeApi::class
    // Being a factory, each injection site gets its own `NielsenClientImpl`, so no state is shared
    // between callers.
    factory {
        NielsenClientImpl(
            get(),
            get(),
            get()
        )
    } bind (NielsenClient::class)
    factory {
        AltaVexAnalyticClientImpl(
            get(),
            get(),
            get()
        )
    } bind (AltaVexAnalyticClient::class)
    factory {
        ComscoreClientImpl(
            get(),
            get()
        )
    } bind (ComscoreClient::class)
    factory {
        HeartbeatClientImpl(get())
    } bind (HeartbeatClient::class)
    factory {
        AdobeApiImpl(get())
    } bind (AdobeApi::class)
    factory {
        IterableAnalyticClientImpl(
            get()
        )
    } bind IterableAnalyticClient::class
    // `androidApplication()` throws if no Android context was given when Koin started.
    single { AmplitudeEngagementApiImpl(androidApplication(), get()) } bind (AmplitudeEngagementApi::class)
    single { AdobeConfig() }
    single { ResonateAPI(get()) }
    // Params are supplied as definition parameters by the caller
    single<StatsigClient> { p -> StatsigClient(androidApplication(), p.get(), get()) }
    // Unlike Statsig, Hightouch receives the application's `applicationContext` rather than the
    // `Application` object.
    single<HightouchClient> { p -> HightouchClient(androidApplication().applicationContext, p.get()) }

}
