/*
 * Turns the remote config's vendor section into the analytics trackers and the Iterable
 * configurator that the analytics layer sets up. getAnalyticParams checks each vendor block in a
 * fixed order and adds one params object only when that block's required fields are non-empty, and
 * for Hightouch and Statsig only when enabled is true. Brand, platform, version and the SVOD or
 * TVE flavour come from the build and platform providers. Iterable is keyed on the same
 * projectApiKey in both methods, so its tracker and configurator appear together or not at all.
 */
package com.prinoza.android.tveapps.feature.common.analytics

import com.prinoza.android.tveapps.analytics.AnalyticsParamsProvider
import com.prinoza.android.tveapps.analytics.data.AdobeParams
import com.prinoza.android.tveapps.analytics.data.AltaVexParams
import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.prinoza.android.tveapps.analytics.data.AnalyticCommonConfigurator
import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.EventNames
import com.prinoza.android.tveapps.analytics.data.HightouchParams
import com.prinoza.android.tveapps.analytics.data.IterableConfiguratorParams
import com.prinoza.android.tveapps.analytics.data.IterableParams
import com.prinoza.android.tveapps.analytics.data.StatsigParams
import com.prinoza.android.tveapps.analytics.data.SvodAmplitudeParams
import com.prinoza.android.tveapps.analytics.data.SvodHeartbeatParams
import com.prinoza.android.tveapps.analytics.data.TveHeartbeatParams
import com.prinoza.android.tveapps.analytics.iterable.IterableConfigurator
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticsBrand
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticsPlatform
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import graphql.core.model.Config

/**
 * One tracker for each vendor the config names (and enables, where it has the switch); each is
 * allowed every event.
 */
class AnalyticsParamsProviderImpl(
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider,
) : AnalyticsParamsProvider {

    /**
     * Built once per instance from every EventNames entry, and the same set goes to every tracker,
     * so nothing here filters any event out.
     */
    private val allEvents = EventNames.entries.toSet()

    override fun getAnalyticParams(config: Config): List<AnalyticParams> {
        // A config without a vendor section yields no trackers, and getConfigurators likewise
        // returns nothing in that case.
        val vendor = config.vendor ?: return emptyList()
        val brand = buildProvider.brand.toAnalyticsBrand()
        val platform = platformProvider.platform.toAnalyticsPlatform()
        // Only Amplitude gets this lowercased name; the other trackers get the platform enum
        // itself.
        val platformName = platform.name.lowercase()
        val isSvod = buildProvider.isSVODBuild()
        return buildList {
            // An empty appID is treated like a missing one, so no Amplitude tracker is added.
            vendor.amplitude?.appID?.takeIf { it.isNotEmpty() }?.let { key ->
                add(
                    if (isSvod) {
                        SvodAmplitudeParams(key, platformName, deviceId = null, useEngagementApi = false, allowedEvents = allEvents)
                    } else {
                        AmplitudeParams(key, platformName, useEngagementApi = false, allowedEvents = allEvents)
                    },
                )
            }
            // enabled must be exactly true, and null counts as off; even when enabled, both
            // writeKey and apiHost must be non-empty or nothing is added.
            vendor.hightouch?.takeIf { it.enabled == true }?.let { hightouch ->
                val writeKey = hightouch.writeKey
                val apiHost = hightouch.apiHost
                if (!writeKey.isNullOrEmpty() && !apiHost.isNullOrEmpty()) {
                    add(HightouchParams(writeKey, apiHost, platform = platform, brand = brand, allowedEvents = allEvents))
                }
            }
            // The chain stops at the first miss: no statsig block, not enabled, or a null or empty
            // apiKey.
            vendor.statsig?.takeIf { it.enabled == true }?.apiKey?.takeIf { it.isNotEmpty() }?.let { key ->
                add(StatsigParams(key, appVersion = buildProvider.versionName, platform = platform, allowedEvents = allEvents))
            }
            // AltaVex has no enabled switch, so the block being present with both ids non-empty is
            // enough.
            vendor.altaVex?.let { altaVex ->
                val customerId = altaVex.customerId
                val domainName = altaVex.domainName
                if (!customerId.isNullOrEmpty() && !domainName.isNullOrEmpty()) {
                    // The fourth argument is true on every non-prod build.
                    add(AltaVexParams(customerId, domainName, buildProvider.appName, !buildProvider.isProd(), allEvents))
                }
            }
            // Only the block's presence matters, because none of its fields are read.
            if (vendor.adobeOmniture != null) {
                add(AdobeParams(brand, platform, buildProvider.versionName, null, allEvents))
            }
            // The safe call makes a missing block count as empty, so the tracker is added only
            // when trackingServer has text; the server itself is not passed on.
            if (!vendor.adobeHeartbeat?.trackingServer.isNullOrEmpty()) {
                add(
                    if (isSvod) {
                        // The SVOD variant gets an empty string where the TVE variant gets null.
                        SvodHeartbeatParams(brand, platform, buildProvider.versionName, "", allEvents)
                    } else {
                        TveHeartbeatParams(brand, platform, buildProvider.versionName, null, allEvents)
                    },
                )
            }
            if (!vendor.iterable?.projectApiKey.isNullOrEmpty()) {
                add(IterableParams(allEvents))
            }
        }
    }

    /**
     * Uses the same check as the Iterable tracker above, so the two stay in agreement.
     */
    override fun getConfigurators(config: Config): List<AnalyticCommonConfigurator<*>> {
        val key = config.vendor?.iterable?.projectApiKey
        return if (key.isNullOrEmpty()) {
            emptyList()
        } else {
            // The second argument is true on non-prod builds.
            listOf(IterableConfigurator(IterableConfiguratorParams(key, !buildProvider.isProd())))
        }
    }
}
