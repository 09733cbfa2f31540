/*
 * Keeps the live list of trackers and the latest value of each user property. init runs the
 * matching configurators, builds one tracker per params object, replays stored properties onto the
 * new trackers and then swaps them in; sendEvent fans each event out to the trackers that accept
 * it. Property writes and the swap in init hold the same lock, so a property set while init runs
 * still reaches the new trackers.
 */
package com.prinoza.android.tveapps.analytics

import com.prinoza.android.tveapps.analytics.altavex.AltaVexAnalytic
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeAnalytic
import com.prinoza.android.tveapps.analytics.amplitude.SvodAmplitudeAnalytic
import com.prinoza.android.tveapps.analytics.data.AdobeParams
import com.prinoza.android.tveapps.analytics.data.AltaVexParams
import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.prinoza.android.tveapps.analytics.data.AnalyticCommonConfigurator
import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.HightouchParams
import com.prinoza.android.tveapps.analytics.data.NielsenParams
import com.prinoza.android.tveapps.analytics.data.StatsigParams
import com.prinoza.android.tveapps.analytics.data.SvodAmplitudeParams
import com.prinoza.android.tveapps.analytics.data.SvodHeartbeatParams
import com.prinoza.android.tveapps.analytics.data.TveHeartbeatParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.heartbeat.SvodHeartbeatAnalytic
import com.prinoza.android.tveapps.analytics.heartbeat.TveHeartbeatAnalytic
import com.prinoza.android.tveapps.analytics.hightouch.HightouchAnalytic
import com.prinoza.android.tveapps.analytics.nielsen.NielsenAnalytic
import com.prinoza.android.tveapps.analytics.omniture.SVODAdobeAnalytic
import com.prinoza.android.tveapps.analytics.omniture.TVEAdobeAnalytic
import com.prinoza.android.tveapps.analytics.resonate.ResonateAnalytic
import com.prinoza.android.tveapps.analytics.resonate.ResonateAnalyticParams
import com.prinoza.android.tveapps.analytics.statsig.StatsigAnalytics
import com.prinoza.android.tveapps.utils.model.Second
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The one place the app reports to: each event and user property goes to every tracker set up in
 * [init] whose params allow it. The trackers get their clients from Koin, built with their params.
 * User properties set before [init] are kept and handed to the trackers when they are set up.
 */
class AnalyticsManager : KoinComponent {
    /**
     * Copy-on-write, so sendEvent and the other loops iterate a snapshot without locking while
     * init replaces the contents.
     */
    private val analytics = CopyOnWriteArrayList<Analytic<*>>()
    /**
     * Keyed by name, so a newer value replaces the older one; iteration follows the order in which
     * names were first set. It is only touched inside synchronized(userProperties).
     */
    private val userProperties = LinkedHashMap<String, UserProperty<*>>()

    fun init(params: List<AnalyticParams>, configurators: List<AnalyticCommonConfigurator<*>> = emptyList()) {
        // Configurators run before any tracker is created.
        configurators.filter { it.hasCompatibleAnalytics(params) }.forEach { it.configure() }
        // Params that createAnalytic cannot map give null and are skipped.
        val created = params.mapNotNull { createAnalytic(it) }
        synchronized(userProperties) {
            created.forEach { analytic -> userProperties.values.forEach { analytic.updateProperty(it) } }
            // A further init replaces the whole tracker list rather than adding to it.
            analytics.clear()
            analytics.addAll(created)
        }
    }

    fun sendEvent(event: Event) {
        analytics.filter { it.canHandleEvent(event) }.forEach { analytic ->
            try {
                analytic.sendEvent(event)
                // For ad progress, updateAdProgress follows sendEvent; if sendEvent throws, that
                // tracker gets no progress update.
                if (event is Event.AdProgress) analytic.updateAdProgress(event)
            } catch (e: Exception) {
                // One tracker's failure must not keep the event from the others.
                Timber.e(e, "${analytic::class.java.simpleName} failed on ${event.eventName}")
            }
        }
    }

    fun <T> updateUserProperty(property: UserProperty<T>) {
        synchronized(userProperties) {
            // The property is stored before it is pushed, so trackers built by a later init also
            // receive it.
            userProperties[property.name] = property
            analytics.forEach { it.updateProperty(property) }
        }
    }

    fun updateProgress(progress: Second) {
        // Unlike events, progress goes to every tracker without the canHandleEvent filter.
        analytics.forEach { it.updateProgress(progress) }
    }

    /**
     * when takes the first matching branch from the top, so a params class that subtypes a later
     * one lands in the earlier branch. get { parametersOf(params) } asks Koin for a dependency
     * built with these params, while plain get() resolves one without them. For Adobe, brand.isTVE
     * picks the TVE or the SVOD tracker; unmatched params log a warning and return null.
     */
    private fun createAnalytic(params: AnalyticParams): Analytic<*>? = when (params) {
        is SvodAmplitudeParams -> SvodAmplitudeAnalytic(params, get { parametersOf(params) }, get { parametersOf(params) })
        is AmplitudeParams -> AmplitudeAnalytic(params, get { parametersOf(params) }, get { parametersOf(params) })
        is HightouchParams -> HightouchAnalytic(params, get { parametersOf(params) }, get())
        is StatsigParams -> StatsigAnalytics(params, get { parametersOf(params) })
        is NielsenParams -> NielsenAnalytic(params, get { parametersOf(params) }, get())
        is AltaVexParams -> AltaVexAnalytic(params, get { parametersOf(params) })
        is ResonateAnalyticParams -> ResonateAnalytic(params, get(), get())
        is AdobeParams ->
            if (params.brand.isTVE) TVEAdobeAnalytic(params, get()) else SVODAdobeAnalytic(params, get())
        is TveHeartbeatParams -> TveHeartbeatAnalytic(params, get())
        is SvodHeartbeatParams -> SvodHeartbeatAnalytic(params, get())
        else -> null.also { Timber.w("No analytic for ${params::class.java.simpleName}") }
    }
}
