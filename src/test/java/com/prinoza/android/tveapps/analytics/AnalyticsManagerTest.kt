/*
 * Starts Koin with fake Amplitude and Adobe clients that record what they receive, then
 * initialises one AnalyticsManager with a parameter set per tracker. Each test checks which
 * recorded calls an event produces. Amplitude allows three events and Adobe only HomeScreenLoad,
 * so the tests show both the routing by allowed events and the properties each client gets. Koin
 * is stopped after each test so the next setUp can start it again.
 */
package com.prinoza.android.tveapps.analytics

import androidx.fragment.app.Fragment
import com.amplitude.core.platform.Plugin
import com.prinoza.android.tveapps.analytics.adobe.AdobeApi
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeApi
import com.prinoza.android.tveapps.analytics.amplitude.AmplitudeEngagementApi
import com.prinoza.android.tveapps.analytics.data.AdobeParams
import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventNames
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.provider.HtmlProvider
import com.prinoza.android.tveapps.provider.HtmlProviderImpl
import com.prinoza.android.tveapps.utils.extensions.sendTileSelectEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** App events go through AnalyticsManager to the Amplitude and Adobe trackers and on to their clients. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    /**
     * Holds the event name and properties of each Amplitude logEvent call, in order.
     */
    private val amplitudeEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()
    /**
     * Holds the page name and variables of each Adobe trackState call; trackAction calls are not
     * recorded.
     */
    private val adobeStates = mutableListOf<Pair<String?, Map<String, String?>>>()

    private val amplitudeApi = object : AmplitudeApi {
        override fun logEvent(eventType: String, eventProperties: MutableMap<String, Any?>?) {
            amplitudeEvents += eventType to eventProperties
        }
        override fun setUserProperties(userProperties: Map<String, Any?>) {}
        override fun removeUserProperty(propertyName: String) {}
        override var userId: String? = null
    }

    private val adobeApi = object : AdobeApi {
        override fun trackState(variables: Map<String, String?>, event: Event, pageName: String?) {
            adobeStates += pageName to variables
        }
        override fun trackAction(variables: Map<String, String?>, event: Event) {}
    }

    private val manager = AnalyticsManager()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<AmplitudeApi> { amplitudeApi }
                single<AmplitudeEngagementApi> {
                    object : AmplitudeEngagementApi {
                        /**
                         * Reading the plugin throws, so any use of it fails the test.
                         */
                        override val plugin: Plugin get() = throw UnsupportedOperationException()
                        override fun logScreen(screen: String) {}
                    }
                }
                single<AdobeApi> { adobeApi }
                single<HtmlProvider> { HtmlProviderImpl() }
            })
        }
        // init runs after startKoin within setUp. The Amplitude params switch the engagement API
        // off.
        manager.init(
            listOf(
                AmplitudeParams(
                    apiKey = "key", platform = "Android", useEngagementApi = false,
                    allowedEvents = setOf(EventNames.HomeScreenLoad, EventNames.AppForegrounded, EventNames.TileSelect)
                ),
                AdobeParams(
                    BrandType.HISTORY, PlatformType.ANDROID, "1.0", null,
                    allowedEvents = setOf(EventNames.HomeScreenLoad)
                )
            )
        )
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun screenViewReachesEachClientWithItsProperties() {
        // Set before the event, so the Adobe variables can carry it as ssoSignInStatus "1" below.
        manager.updateUserProperty(UserProperty.SsoStatus(true))
        manager.sendEvent(Event.HomeScreenLoad())

        // Amplitude receives the event name with null properties.
        assertEquals(listOf("Home Screen Load" to null), amplitudeEvents)
        val (pageName, variables) = adobeStates.single()
        assertEquals("Home", pageName)
        assertEquals("Home", variables["screenLevelOne"])
        assertEquals("1", variables["ssoSignInStatus"])
        // Built from the PlatformType.ANDROID and BrandType.HISTORY given to AdobeParams.
        assertEquals("Android:History", variables["platformBrand"])
    }

    @Test
    fun eventOutsideAClientsAllowedEventsIsNotSentToIt() {
        // AppForegrounded is in the Amplitude list only, so Adobe records nothing.
        manager.sendEvent(Event.AppForegrounded)

        assertEquals(listOf("App Foregrounded" to null), amplitudeEvents)
        assertEquals(emptyList<Any>(), adobeStates)
    }

    @Test
    fun episodeTileSelectReportsTheEpisodeNumber() {
        val episode = MetaInfo(
            videoId = "v1", title = "Pilot", showName = "Show", episode = "", info = "", genres = "",
            contentType = ContentType.EPISODE, assetId = "e1", isBehindWall = false, isLongForm = true,
            episodeNumber = "5", seasonNumber = "2",
        )
        // The manager is passed in explicitly, and the Fragment is a bare instance that is never
        // attached.
        Fragment().sendTileSelectEvent(episode, AnalyticInfo(), analyticsManager = manager)

        // The MetaInfo's episodeNumber "5" arrives as the event's "Episode Number" property.
        assertEquals("5", amplitudeEvents.single().second?.get("Episode Number"))
    }
}
