/*
 * Turns video-session-start events into a single Segment event named "Channel and Show" that
 * carries five pipe-joined labels. Constructing the analytic initializes the API with the params'
 * source ID, so setup comes before any tracking. sendEvent then picks the event type, and
 * mapProperties reads the brand from the build provider and the show, season, episode and wall
 * details from the event's property list.
 */
package com.prinoza.android.tveapps.analytics.resonate

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider

class ResonateAnalytic(
    params: ResonateAnalyticParams,
    private val resonateAPI: ResonateAPI,
    private val buildProvider: BuildProvider
) : Analytic<ResonateAnalyticParams>(params) {

    companion object {
        private const val VIDEO_SESSION_START_EVENT_NAME = "Channel and Show"

        /**
         * Each key names its fields in the same order as the value built for it in mapProperties.
         */
        private const val BRAND_SHOW_NAME = "Brand|Show Name"
        private const val BRAND_SHOW_NAME_SEASON = "Brand|Show Name|Season"
        private const val BRAND_SHOW_NAME_SEASON_EPISODE_EPISODE_NAME_PPL_ID =
            "Brand|Show Name|Season|Episode|Episode Name|PPL ID"
        private const val BRAND_BTW_OR_IFW = "Brand|BTW/IFW"
        private const val BRAND_SHOW_NAME_BTW_OR_IFW = "Brand|Show Name|BTW/IFW"

        private const val BTW_VALUE = "BTW"
        private const val IFW_VALUE = "IFW"
    }

    init {
        resonateAPI.initialize(params.sourceID)
    }

    override fun sendEvent(event: Event) {
        // Only VideoSessionStart reaches Segment; every other event is dropped silently.
        when (event) {
            is Event.VideoSessionStart -> trackVideoSessionStart(event.eventProperties)
            else -> {}
        }
    }

    override fun <T> updateProperty(property: UserProperty<T>) {
        // no-op
    }

    private fun trackVideoSessionStart(properties: List<EventProperty<*>>) {
        resonateAPI.track(VIDEO_SESSION_START_EVENT_NAME, mapProperties(properties))
    }

    private fun mapProperties(properties: List<EventProperty<*>>): Map<String, String> =
        buildMap {
            val brandValue = mapBrand(buildProvider.brand)
            // Only the first property of each type is read; duplicates later in the list are
            // ignored.
            val showNameValue = orNone(properties.filterIsInstance<EventProperty.ShowName>().firstOrNull()?.value)
            val seasonNumberInt =
                properties.filterIsInstance<EventProperty.SeasonNumber>().firstOrNull()?.value?.toIntOrNull()
            val seasonNumberValue = seasonNumberInt?.let {
                // Values 0 to 9 get a leading zero: 3 gives S03, 12 gives S12 and -2 gives S-2,
                // while a missing or non-numeric value gives none.
                val number =
                    if (seasonNumberInt in 0..9) "0$seasonNumberInt" else seasonNumberInt.toString()
                "S$number"
            } ?: "none"
            val episodeNumberInt =
                properties.filterIsInstance<EventProperty.EpisodeNumber>().firstOrNull()?.value?.toIntOrNull()
            // Same padding as seasons: 7 gives E07.
            val episodeNumberValue = episodeNumberInt?.let {
                val number =
                    if (episodeNumberInt in 0..9) "0$episodeNumberInt" else episodeNumberInt.toString()
                "E$number"
            } ?: "none"
            val episodeNameValue = orNone(properties.filterIsInstance<EventProperty.EpisodeName>().firstOrNull()?.value)
            val videoPplIdValue = orNone(properties.filterIsInstance<EventProperty.VideoPplId>().firstOrNull()?.value)

            val isBehindWallValue =
                properties.filterIsInstance<EventProperty.IsBehindWall>().firstOrNull()?.value
            // Only an explicit true marks BTW; false or an absent property both give IFW.
            val btwOrIfow =
                if (isBehindWallValue == true) BTW_VALUE else IFW_VALUE

            // Example: History, show X, season 3, episode 12, name Y and ID Z give
            // History|X|S03|E12|Y|Z for the full key.
            put(BRAND_SHOW_NAME, "$brandValue|$showNameValue")
            put(BRAND_SHOW_NAME_SEASON, "$brandValue|$showNameValue|$seasonNumberValue")
            put(
                BRAND_SHOW_NAME_SEASON_EPISODE_EPISODE_NAME_PPL_ID,
                "$brandValue|$showNameValue|$seasonNumberValue|$episodeNumberValue|$episodeNameValue|$videoPplIdValue"
            )
            put(BRAND_BTW_OR_IFW, "$brandValue|$btwOrIfow")
            put(BRAND_SHOW_NAME_BTW_OR_IFW, "$brandValue|$showNameValue|$btwOrIfow")
        }

    private fun mapBrand(brand: Brand): String =
        when (brand) {
            Brand.AETV -> "AETV"
            Brand.FYI -> "FYI"
            Brand.HISTORY -> "History"
            Brand.LIFETIME -> "Lifetime"
            Brand.CRIMECENTRAL -> "CrimeCentral"
            Brand.LMC -> "LMC"
            Brand.HISTORYVAULT -> "HVault"
        }
}
