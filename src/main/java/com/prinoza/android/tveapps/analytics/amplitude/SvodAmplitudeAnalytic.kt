/*
 * Turns app analytics events and user properties into AmplitudeApi calls. Video, cast, tile-select
 * and sign-in events are handled here, and every other event goes to the base AmplitudeAnalytic.
 * Each handled event is named with mapName and sent with its property list narrowed by toMap,
 * using one of the companion's class lists. A user property update does one of three things,
 * depending on its class: it removes the property, changes the client user id, or sets the
 * property.
 */
package com.prinoza.android.tveapps.analytics.amplitude

import kotlin.reflect.KClass
import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.UserProperty

internal class SvodAmplitudeAnalytic(
    params: AmplitudeParams,
    engagementApi: AmplitudeEngagementApi,
    private val apiClient: AmplitudeApi
) : AmplitudeAnalytic(params, apiClient, engagementApi) {
    override fun sendEvent(event: Event) {
        when (event) {
            is Event.VideoSessionStart, is Event.VideoEngagement -> {
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.filterVideoProperties().toMap(videoProperties)
                )
            }

            is Event.Cast -> {
                // Cast uses a shorter list without VideoType and StreamId and adds a fixed Watch
                // Type value. The apply block runs only when toMap returns a non-null map.
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.filterVideoProperties().toMap(castVideoProperties)?.apply {
                        this["Watch Type"] = "Chromecast"
                    }
                )
            }

            is Event.TileSelect -> {
                apiClient.logEvent(
                    event.mapName(),
                    mapTileSelectEventProperties(event.eventProperties).toMap(tileSelectProperties)
                )
            }

            is Event.SignIn -> {
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.toMap(signInProperties)
                )
            }

            else -> {
                super.sendEvent(event)
            }
        }
    }

    override fun <T> updateProperty(property: UserProperty<T>) {
        // When the Amplitude name differs from the raw name, the value under the raw name is
        // removed first, so it does not remain beside the mapped one.
        if (property.mapUserPropertyName() != property.name)
            apiClient.removeUserProperty(property.name)

        when {
            // Properties whose class is not listed are cleared under their mapped name rather than
            // set.
            property::class !in supportedUserProperty -> {
                apiClient.removeUserProperty(property.mapUserPropertyName())
            }

            property is UserProperty.GigyaId -> {
                // A blank id becomes null on the client. The comparison skips the setter, and its
                // one-second event delay, when the id is unchanged. Example: a current id of null
                // still differs from a blank value, so the setter runs and assigns null again.
                if (apiClient.userId != property.value)
                    apiClient.userId = property.value.takeIf { it.isNotBlank() }
            }

            else -> {
                apiClient.setUserProperties(property.toMap())
            }
        }
    }

    // A non-empty feature type takes the place of the tile type
    private fun mapTileSelectEventProperties(eventProperties: List<EventProperty<*>>): List<EventProperty<*>> {
        val featureProperty = eventProperties.find { it is EventProperty.FeatureType }
        val tileType = (featureProperty?.value as? String).orEmpty()

        // Example: [Title("x"), TileType("a"), FeatureType("b")] becomes [Title("x"),
        // TileType("b")], with the new tile type at the feature type's position. The list comes
        // back unchanged when FeatureType is absent, empty or not a String.
        return if (tileType.isNotEmpty()) {
            eventProperties.toMutableList().apply {
                remove(eventProperties.find { it is EventProperty.TileType })
                this[this.indexOf(featureProperty)] = EventProperty.TileType(tileType)
            }
        } else {
            eventProperties
        }
    }

    companion object {
        /**
         * Each list below goes to toMap for one group of events in sendEvent.
         */
        private val videoProperties = listOf(
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.ShowName::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeasonNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.VideoType::class,
            EventProperty.StreamId::class,
            EventProperty.SeriesId::class
        )

        private val castVideoProperties = listOf(
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.ShowName::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeasonNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.SeriesId::class
        )

        private val tileSelectProperties = listOf(
            EventProperty.SourceScreenType::class,
            EventProperty.SourceScreen::class,
            EventProperty.SourceType::class,
            EventProperty.TileType::class,
            EventProperty.Title::class,
            EventProperty.Season::class,
            EventProperty.ScreenIndex::class,
            EventProperty.ListIndex::class,
            EventProperty.ListTitle::class,
            EventProperty.DynamicRecommendation::class,
            EventProperty.ClickAction::class,
            EventProperty.TargetScreen::class,
            EventProperty.SourceScreenSubNav::class,
            EventProperty.SeriesTitle::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.IsContinuousPlayEnabled::class,
            EventProperty.ListStyle::class
        )

        private val signInProperties = listOf(
            EventProperty.SignInMethod::class
        )

        /**
         * Only these classes are set, or applied as the client user id in the case of GigyaId.
         * updateProperty removes a property of any other class.
         */
        private val supportedUserProperty = listOf<KClass<*>>(
            UserProperty.GigyaId::class,
            UserProperty.SubscriptionPlan::class,
            UserProperty.SubscriptionState::class,
            UserProperty.SsoStatus::class
        )
    }
}
