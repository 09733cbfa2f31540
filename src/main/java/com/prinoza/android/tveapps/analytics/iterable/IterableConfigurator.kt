/*
 * Initialises the Iterable SDK from configurator params when the app's analytics include Iterable
 * settings. hasCompatibleAnalytics decides whether this configurator applies, and configure builds
 * an IterableConfig, then initialises IterableApi with the injected context and API key.
 */
package com.prinoza.android.tveapps.analytics.iterable

import android.content.Context
import android.util.Log
import com.prinoza.android.tveapps.analytics.data.AnalyticCommonConfigurator
import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.IterableConfiguratorParams
import com.prinoza.android.tveapps.analytics.data.IterableParams
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IterableConfigurator(
    private val params: IterableConfiguratorParams
) : AnalyticCommonConfigurator<IterableConfiguratorParams>(), KoinComponent {
    /**
     * Koin resolves this lazily on first use in configure, so a Context must be registered in Koin
     * before then.
     */
    private val context: Context by inject()

    override fun hasCompatibleAnalytics(params: List<AnalyticParams>) = when {
        params.isEmpty() -> false
        else -> params.any { it is IterableParams }
    }

    override fun configure() {
        val builder = IterableConfig.Builder().apply {
            // Iterable does not register for push notifications automatically
            setAutoPushRegistration(false)

            // pushIntegrationName is the app's package name
            setPushIntegrationName(context.packageName)

            // Verbose logging applies only in debug; otherwise the SDK's default level applies.
            if(params.isDebug){
                setLogLevel(Log.VERBOSE)
            }
        }
        IterableApi.initialize(context, params.apiKey, builder.build())
    }
}
