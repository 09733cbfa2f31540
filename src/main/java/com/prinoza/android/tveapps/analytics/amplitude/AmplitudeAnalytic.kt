/*
 * Turns the app's generic analytics events and user properties into named events with readable
 * property maps, and passes them to apiClient; screen views also go to engagementApi. sendEvent
 * picks an outgoing name for each event type with Event.mapName and narrows the properties with
 * filterVideoProperties or filterEventProperties. It then usually applies a per-event allow-list
 * through toMap, which renames each property with mapName and converts its value with mapValue.
 * updateProperty accepts only the classes in supportedUserProperty and sends the id property
 * through apiClient.userId rather than the property map. The only mutable state is sourceScreen,
 * which is written whenever a SourceScreen value is mapped.
 */
package com.prinoza.android.tveapps.analytics.amplitude

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.prinoza.android.tveapps.analytics.data.AnalyticContentType
import com.prinoza.android.tveapps.analytics.data.AnalyticStreamType
import com.prinoza.android.tveapps.analytics.data.AnalyticVideoContentType
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.fromHtml
import org.koin.core.component.KoinComponent
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The init block clears the id user properties as soon as an instance is built, before any event
 * or property update is sent.
 */
internal open class AmplitudeAnalytic(
    params: AmplitudeParams,
    private val apiClient: AmplitudeApi,
    private val engagementApi: AmplitudeEngagementApi
) : Analytic<AmplitudeParams>(params), KoinComponent {

    /**
     * Holds the last SourceScreen value after HTML decoding. It is empty until mapValue first maps
     * a SourceScreen property, and is overwritten on each later one.
     */
    private var sourceScreen = ""

    init {
        // Remove the user id properties.
        apiClient.removeUserProperty("user_id")
        // Both key spellings are cleared here; updateProperty carries the id through
        // apiClient.userId instead of as a user property.
        apiClient.removeUserProperty("User Id")
    }

    /**
     * Each branch makes exactly one logEvent call. When toMap finds nothing left it returns null,
     * so the event is logged with a null map, and the ?.apply additions in the cast and list
     * branches are skipped.
     */
    override fun sendEvent(event: Event) {
        // AddToMyList and RemoveFromMyList share the literal name "My List" and differ only in the
        // List Action value added after mapping.
        when (event) {
            is Event.VideoSessionStart ->
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.filterVideoProperties()
                        .toMap(videoProperties)
                )

            is Event.VideoEngagement ->
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.filterVideoProperties(true)
                        .toMap(videoProperties)
                )

            is Event.ChapterStarted ->
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.filterVideoProperties()
                        .toMap(chapterProperties)
                )

            is Event.TileSelect ->
                apiClient.logEvent(event.mapName(), event.eventProperties.toMap(tileSelectProperties))

            is Event.DownloadVideo ->
                apiClient.logEvent(event.mapName(), event.eventProperties.toMap(downloadProperties))

            is Event.Cast -> {
                // Video filtering runs before the allow-list, so show, season and episode are
                // dropped first for other content types. The fixed Cast Type entry is added only
                // when at least one property survived.
                apiClient.logEvent(
                    event.mapName(), event.eventProperties.filterVideoProperties()
                        .toMap(castVideoProperties)
                        ?.apply {
                            put(
                                "Cast Type",
                                "Chromecast"
                            )
                        }
                )
            }

            is Event.CastScreen ->
                apiClient.logEvent(
                    event.mapName(),
                    event.eventProperties.toMap(castScreenProperties)
                        ?.apply { put("Watch Type", "Chromecast") }
                )

            is Event.AddToMyList -> apiClient.logEvent(
                "My List",
                event.eventProperties.toMap(myListProperties)?.apply { put("List Action", "Add") }
            )

            is Event.RemoveFromMyList ->
                apiClient.logEvent(
                    "My List", event.eventProperties.toMap(myListProperties)
                        ?.apply { put("List Action", "Remove") }
                )

            is Event.SsoSignIn -> apiClient.logEvent(event.mapName())

            is Event.AppStart -> apiClient.logEvent(
                event.mapName(),
                event.eventProperties.toMap(appStartProperties)
            )

            is Event.ProfileCTA -> apiClient.logEvent(event.mapName(), event.eventProperties.toMap())

            is Event.Search -> apiClient.logEvent(
                event.mapName(),
                event.eventProperties.toMap(searchProperties)
            )

            is Event.OpenScreen -> {
                // Only the first ScreenType property is sent to engagementApi; without one, only
                // the regular event below is logged.
                event.eventProperties.firstOrNull { it is EventProperty.ScreenType }?.let {
                    engagementApi.logScreen((it as EventProperty.ScreenType).value)
                }

                // This path skips toMap, so no allow-list applies and blank string values are
                // kept; an empty property list gives a null map.
                apiClient.logEvent(
                    event.mapName(),
                    event.filterEventProperties().takeIf { it.isNotEmpty() }
                        ?.associateTo(LinkedHashMap<String, Any?>()) { it.mapName() to it.mapValue() }
                )
            }

            else -> apiClient.logEvent(
                event.mapName(),
                event.filterEventProperties().takeIf { it.isNotEmpty() }
                    ?.associateTo(LinkedHashMap<String, Any?>()) { it.mapName() to it.mapValue() }
            )
        }
    }

    /**
     * Returns a copy of the list. Show name, episode and season are removed unless the content
     * type is episode, live or clip; for engagement events the sponsorship properties are removed
     * as well. Only the first instance of each class is looked up and removed, so a second
     * property of the same class stays in the result.
     */
    protected fun List<EventProperty<*>>.filterVideoProperties(
        isVideoEngagementEvent: Boolean = false
    ): List<EventProperty<*>> {
        val contentType = filterIsInstance<EventProperty.VideoContentType>().firstOrNull()
        val showName = filterIsInstance<EventProperty.ShowName>().firstOrNull()
        val episodeNumber = filterIsInstance<EventProperty.EpisodeNumber>().firstOrNull()
        val seasonNumber = filterIsInstance<EventProperty.SeasonNumber>().firstOrNull()
        val isSponsored = filterIsInstance<EventProperty.IsSponsored>().firstOrNull()
        val sponsorName = filterIsInstance<EventProperty.SponsorName>().firstOrNull()
        // This copy is the result; removing from it leaves the receiver list unchanged.
        val propertiesToRemove = toMutableList()

        // With the safe calls, a missing content type fails all three comparisons, so a list with
        // ShowName and no VideoContentType loses its ShowName.
        if (contentType?.value != AnalyticVideoContentType.EPISODE
            && contentType?.value != AnalyticVideoContentType.LIVE
            && contentType?.value != AnalyticVideoContentType.CLIP) {
            showName?.let { propertiesToRemove.remove(it) }
            episodeNumber?.let { propertiesToRemove.remove(it) }
            seasonNumber?.let { propertiesToRemove.remove(it) }
        }

        if (isVideoEngagementEvent) {
            isSponsored?.let { propertiesToRemove.remove(it) }
            sponsorName?.let { propertiesToRemove.remove(it) }
        }

        return propertiesToRemove
    }

    /**
     * Logs a bare event name with no property map.
     */
    protected fun sendEvent(event: String) {
        apiClient.logEvent(event)
    }

    /**
     * Properties whose class is not in supportedUserProperty are ignored without any call. The id
     * property is compared with the current userId, with null read as empty, and is written only
     * when it differs. For example, a null userId and a value of "" compare equal, so nothing is
     * set; a blank value that differs clears the id to null.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        if (supportedUserProperty.contains(property::class)) {
            if (property is UserProperty.GigyaId) {
                if ((apiClient.userId ?: "") != property.value)
                    apiClient.userId = property.value.ifBlank { null }
            } else {
                // Any other supported property is sent as a one-entry map built by
                // UserProperty.toMap.
                apiClient.setUserProperties(property.toMap())
            }
        }
    }

    /**
     * Converts a value into the form sent with events. Booleans become pairs such as Yes/No, Y/N,
     * LF/SF or FF/Archive, and enums become fixed labels. The first matching branch wins, and
     * anything unmatched falls to the final string handling.
     */
    protected open fun EventProperty<*>.mapValue(): Any? = when (this) {
        is EventProperty.IsBehindWall -> {
            if (value) "Yes"
            else "No"
        }

        is EventProperty.IsLiveStream -> {
            if (value) "Y"
            else "N"
        }

        is EventProperty.SsoPlacement -> value.value

        is EventProperty.IsLongForm -> if (value) "LF" else "SF"

        is EventProperty.IsFastFollow -> if (value) "FF" else "Archive"

        is EventProperty.SearchResultFound -> if (value) "Yes" else "No"

        is EventProperty.VideoContentType -> when (value) {
            // Live content is reported as "Channel"; every other type sends its own value field.
            AnalyticVideoContentType.LIVE -> "Channel"
            else -> value.value
        }

        is EventProperty.ProgramId -> value as String

        is EventProperty.VideoType -> when (value) {
            // This when has no else branch, so adding a stream type constant requires a new branch
            // here or the code no longer compiles.
            AnalyticStreamType.VOD -> "Streaming"
            AnalyticStreamType.DOWNLOADS -> "Downloads"
            AnalyticStreamType.LIVE -> "Live TV"
            AnalyticStreamType.FAST -> "FAST"
        }

        is EventProperty.StreamId -> value as String

        is EventProperty.SeasonNumber -> value as String

        is EventProperty.EpisodeNumber -> value as String

        is EventProperty.DynamicRecommendation -> if (value) "Yes" else "No"

        is EventProperty.SeriesType, is EventProperty.AssetType -> when (value as AnalyticContentType) {
            // The value is cast to AnalyticContentType, so a value of another type throws here.
            // TOPIC is reported as "Docuseries", and constants not listed fall back to toString.
            AnalyticContentType.EPISODE -> "Episode"
            AnalyticContentType.SERIES -> "Series"
            AnalyticContentType.SPECIAL -> "Special"
            AnalyticContentType.MOVIE -> "Movie"
            AnalyticContentType.TOPIC -> "Docuseries"
            AnalyticContentType.NONE -> "None"
            else -> value.toString()
        }

        is EventProperty.SourceScreen -> {
            // Side effect: the decoded text is stored in sourceScreen as well as being returned.
            sourceScreen = value.fromHtml()
            sourceScreen
        }

        is EventProperty.TileType -> {
            // Lowercases the value, splits it on underscores and title-cases the first character
            // of each word using the default locale. For example, "CONTINUE_WATCHING" becomes
            // "Continue Watching".
            value.lowercase().split("_").joinToString(" ") {
                it.replaceFirstChar { first ->
                    if (first.isLowerCase()) first.titlecase(
                        Locale.getDefault()
                    ) else first.toString()
                }
            }
        }

        is EventProperty.FeatureType -> {
            // Only the first character of the whole string is capitalised and underscores are
            // kept, so "HERO_BANNER" becomes "Hero_banner".
            value.lowercase().replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(
                    Locale.getDefault()
                ) else first.toString()
            }
        }

        is EventProperty.PromoRedeemed -> if (value) "Yes" else "No"

        is EventProperty.ClickAction -> when (value) {
            // Like the stream type branch, this when has no else, so every ClickActionType
            // constant needs a label here.
            ClickActionType.PLAY -> "Play"
            ClickActionType.INFO -> "Info"
        }

        is EventProperty.AppStartSource -> value.contentDiscoveryType

        is EventProperty.IsSponsored -> if (value) "Yes" else "No"

        is EventProperty.TermsVersion -> value as String

        is EventProperty.IsContinuousPlayEnabled -> if (value) "Yes" else "No"

        else -> (value as? String)?.let {
            // A string equal to "none" in any case gets its first letter capitalised if that
            // letter is lowercase: "none" becomes "None", while "NONE" is unchanged. The string is
            // then HTML-decoded. Non-string values are returned unchanged through the elvis
            // fallback.
            if (it.equals("none", true)) it.replaceFirstChar { first -> if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString() } else it
        }?.fromHtml()
            ?: value
    }

    /**
     * Gives the outgoing key for a property. VideoContentType and AssetType both map to "Video
     * Type", so if both reach one map the later value overwrites the earlier at the first one's
     * position. ShowName maps to "Series Title" while SeriesTitle maps to "Series"; unlisted
     * properties keep their own name.
     */
    protected open fun EventProperty<*>.mapName(): String = when (this) {
        is EventProperty.ShowName -> "Series Title"
        is EventProperty.SeriesTitle -> "Series"
        is EventProperty.StreamId -> "Google DFP Stream ID"
        is EventProperty.VideoContentType -> "Video Type"
        is EventProperty.PlaylistTitle -> "Playlist Name"
        is EventProperty.ViewedFrom -> "Video View Source"
        is EventProperty.ProgramId -> "Program ID"
        is EventProperty.VideoType -> "Watch Type"
        is EventProperty.IsFastFollow -> "FF vs Archive"
        is EventProperty.SeasonNumber -> "Season"
        is EventProperty.EpisodeNumber -> "Episode Number"
        is EventProperty.AssetType -> "Video Type"
        is EventProperty.SubscriptionPlanType -> "Selected subscription plan"
        is EventProperty.SubscriptionProduct -> "Selected subscription product"
        is EventProperty.SeriesId -> "Series ID"
        is EventProperty.CTA -> "Button Text"
        else -> name
    }

    /**
     * Maps an event to its outgoing name; most types use a fixed string, and the rest fall back to
     * eventName.
     */
    protected open fun Event.mapName(): String {
        if (this is Event.OpenSearchResult) return "Search Result Select"
        if (this is Event.DownloadVideo) return "Video Download"
        if (this is Event.VideoSessionStart) {
            // Resume takes priority over watch-again, which takes priority over a plain start.
            // Only the first property of each class is read, and a missing property counts as
            // false.
            if ((eventProperties.firstOrNull { it is EventProperty.VideoResume } as? EventProperty.VideoResume)?.value == true) return "Video Resume"
            if ((eventProperties.firstOrNull { it is EventProperty.IsWatchAgain } as? EventProperty.IsWatchAgain)?.value == true) return "Watch Again"

            return "Video Start"
        }
        if (this is Event.TrialCTA) return "Trial CTA"
        if (this is Event.SsoSignUpComplete) return "Create Your Account"
        if (this is Event.ChoseSubscribePlan) return "Choose A Plan"
        if (this is Event.SsoSignIn) return "Sign In"
        if (this is Event.SsoSignOut) return "Sign Out"
        if (this is Event.ProfileCTA) return "Profile CTA"

        return eventName
    }

    /**
     * Narrows properties for three kinds of event. SeriesTileSelect keeps SourceScreen and
     * ScreenIndex, the list add and remove events keep VideoTitle, and OpenSearchResult keeps
     * SearchTermEntered. Every other event gets its full property list back unchanged.
     */
    protected open fun Event.filterEventProperties(): List<EventProperty<*>> {
        val isSeriesTileSelect = this is Event.SeriesTileSelect
        val isMyListAction = this is Event.AddToMyList || this is Event.RemoveFromMyList
        val isOpenSearchResult = this is Event.OpenSearchResult
        if (isSeriesTileSelect || isMyListAction || isOpenSearchResult) {
            return eventProperties.mapNotNull {
                when {
                    isSeriesTileSelect -> {
                        if (it is EventProperty.SourceScreen || it is EventProperty.ScreenIndex) {
                            it
                        } else {
                            null
                        }
                    }

                    isMyListAction -> {
                        if (it is EventProperty.VideoTitle) {
                            it
                        } else {
                            null
                        }
                    }

                    isOpenSearchResult -> {
                        if (it is EventProperty.SearchTermEntered) {
                            it
                        } else {
                            null
                        }
                    }

                    else -> {
                        if (it.value is String && (it.value as String).isNotBlank()) {
                            it
                        } else {
                            null
                        }
                    }
                }
            }
        } else {
            return eventProperties
        }
    }

    /**
     * Keeps properties whose exact class is in the allow-list (a null list keeps all), then drops
     * blank strings. It returns null when nothing remains, or otherwise an insertion-ordered map
     * of mapped names to mapped values. The check compares KClass values for equality, so a
     * subclass of a listed class is not kept. For example, VideoTitle "Pilot" plus a blank
     * ShowName under videoProperties gives a map with only the title entry.
     */
    protected fun List<EventProperty<*>>.toMap(eventProperties: List<KClass<out EventProperty<*>>>? = null): MutableMap<String, Any?>? {
        return filter { property ->
            eventProperties == null || eventProperties.contains(property::class)
        }
            .filterNot { it.value is String && (it.value as String).isBlank() }
            .takeIf { it.isNotEmpty() }
            ?.associateTo(LinkedHashMap<String, Any?>()) { it.mapName() to it.mapValue() }
    }

    /**
     * Always builds a single-entry mutable map; the entry's value is null when the property's
     * value is null.
     */
    protected fun <T> UserProperty<T>.toMap(): MutableMap<String, Any?> {
        return mutableMapOf(mapUserPropertyName() to mapUserPropertyValue(this))
    }

    /**
     * The three boolean status properties become fixed words; every other property passes through
     * with its raw value.
     */
    private fun <T> mapUserPropertyValue(userProperty: UserProperty<T>): Any? {
        return when (userProperty) {
            is UserProperty.MvpdStatus ->
                if (userProperty.value) {
                    "Authenticated"
                } else {
                    "Non-Authenticated"
                }

            is UserProperty.SsoStatus -> {
                if (userProperty.value) "Signed In" else "Signed Out"
            }

            is UserProperty.NewsletterStatus -> {
                if (userProperty.value) "Subscribed" else "Not-Subscribed"
            }

            else -> userProperty.value
        }
    }

    /**
     * Only the four properties listed here get custom keys; all others use their own name.
     */
    protected fun <T> UserProperty<T>.mapUserPropertyName(): String {
        return when (this) {
            is UserProperty.NewsletterStatus -> {
                "Email Status"
            }

            is UserProperty.SsoStatus -> {
                "Profile Status"
            }

            is UserProperty.SubscriptionPlan -> {
                "Entitlements: Subscription Plan"
            }

            is UserProperty.SubscriptionState -> {
                "Entitlements: Subscription State"
            }

            else -> {
                name
            }
        }
    }

    /**
     * Allow-lists shared by all instances. They decide which property classes reach each event and
     * which user properties updateProperty accepts. A property class missing from an event's list
     * is silently dropped by toMap.
     */
    companion object {
        /**
         * Exactly four user property classes are accepted; updateProperty ignores all others.
         */
        private val supportedUserProperty = listOf<KClass<*>>(
            UserProperty.MvpdStatus::class,
            UserProperty.MvpdProviderName::class,
            UserProperty.GigyaId::class,
            UserProperty.SsoStatus::class
        )

        /**
         * Chapter events pass through filterVideoProperties first, so show, season and episode
         * survive only for episode, live or clip content.
         */
        private val chapterProperties = listOf(
            EventProperty.ChapterNumber::class,
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.ShowName::class,
            EventProperty.SeasonNumber::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.IsFastFollow::class,
            EventProperty.IsBehindWall::class,
            EventProperty.VideoType::class,
            EventProperty.StreamId::class,
            EventProperty.SeriesId::class
        )

        /**
         * Shared by session start and engagement. Engagement removes the sponsorship fields
         * beforehand, so IsSponsored and SponsorName appear only on session start.
         */
        private val videoProperties = listOf(
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.ShowName::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeasonNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.IsFastFollow::class,
            EventProperty.IsBehindWall::class,
            EventProperty.VideoType::class,
            EventProperty.StreamId::class,
            EventProperty.SeriesId::class,
            EventProperty.IsSponsored::class,
            EventProperty.SponsorName::class,
            EventProperty.ChannelName::class
        )

        /**
         * Downloads send SeriesTitle (keyed "Series") instead of ShowName. They skip
         * filterVideoProperties, so season and episode are kept whatever the content type.
         */
        private val downloadProperties = listOf(
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.SeriesTitle::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeasonNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.SeriesId::class
        )

        /**
         * Used for both list actions; sendEvent adds the List Action entry after mapping.
         */
        private val myListProperties = listOf(
            EventProperty.Title::class,
            EventProperty.AssetType::class,
            EventProperty.SourceScreenType::class
        )

        /**
         * Unlike videoProperties, the cast list has no stream, behind-wall, fast-follow or
         * sponsorship fields, so those are dropped from cast events.
         */
        private val castVideoProperties = listOf(
            EventProperty.ProgramId::class,
            EventProperty.VideoContentType::class,
            EventProperty.VideoTitle::class,
            EventProperty.ShowName::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeasonNumber::class,
            EventProperty.IsLongForm::class,
            EventProperty.VideoType::class,
            EventProperty.SeriesId::class
        )

        /**
         * Cast screen events keep only the screen type and title; sendEvent adds the fixed Watch
         * Type entry after mapping.
         */
        private val castScreenProperties = listOf(
            EventProperty.ScreenType::class,
            EventProperty.Title::class
        )

        /**
         * Tile selection is not filtered by content type, so EpisodeNumber and SeriesTitle are
         * kept whenever they are present and not blank.
         */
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
            EventProperty.FeatureType::class,
            EventProperty.IsBehindWall::class,
            EventProperty.Link::class,
            EventProperty.TargetScreen::class,
            EventProperty.EpisodeNumber::class,
            EventProperty.SeriesTitle::class,
            EventProperty.IsSponsored::class,
            EventProperty.SponsorName::class,
            EventProperty.IsContinuousPlayEnabled::class,
            EventProperty.ListStyle::class
        )

        /**
         * App start events keep only the source, which mapValue converts to its
         * contentDiscoveryType.
         */
        private val appStartProperties = listOf(
            EventProperty.AppStartSource::class
        )

        /**
         * Search events keep only these three properties; SearchResultFound is sent as Yes or No.
         */
        private val searchProperties = listOf(
            EventProperty.SearchResultSelected::class,
            EventProperty.SearchTermEntered::class,
            EventProperty.SearchResultFound::class
        )
    }
}
