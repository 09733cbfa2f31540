/*
 * Turns the app's analytics events into Adobe trackAction and trackState calls, each carrying a
 * flat map of named string values. sendEvent first hands the event to the base class, then picks a
 * branch by event type; event types with no branch trigger no further call here. Most branches
 * build their map with withGlobalVariables. It first fills session-wide values through
 * addGlobalVariables, drawn from private fields that updateProperty keeps current, and then adds
 * the branch's own keys. So a property update affects only events sent after it, and branch keys
 * override global keys with the same name.
 */
package com.prinoza.android.tveapps.analytics.omniture

import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.analytics.adobe.AdobeApi
import com.prinoza.android.tveapps.analytics.adobe.BaseTVEAdobeAnalytic
import com.prinoza.android.tveapps.analytics.data.AdobeParams
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.UserProperty

import java.util.Locale

import org.koin.core.component.KoinComponent
import com.prinoza.android.tveapps.analytics.data.EpisodeTileType
import com.prinoza.android.tveapps.analytics.data.AnalyticContentType

/**
 * The user state below lives in plain mutable fields that persist for the instance's lifetime, so
 * every event sent after an update reports the latest values.
 */
@Suppress("CyclomaticComplexMethod", "TooManyFunctions")
class TVEAdobeAnalytic(
    private val params: AdobeParams,
    private val api: AdobeApi,
) : BaseTVEAdobeAnalytic<AdobeParams>(params), KoinComponent {

    /**
     * Shared key names used in the variable maps sent to Adobe.
     */
    companion object {
        private const val PAGE_NAME = "pageName"
        private const val ACTION = "action"
        private const val SCREEN_LEVEL_ONE = "screenLevelOne"
        private const val SCREEN_LEVEL_TWO = "screenLevelTwo"
        private const val SCREEN_ACTION = "screenAction"
        private const val WATCHLIST_ASSET = "watchlistAsset"
    }

    /**
     * Set from UserProperty.ReferralSource and reported through orNone as the referralSource
     * global.
     */
    private var referralSource: String? = null
    /**
     * Starts as "none" and stays so until a MvpdProviderName property arrives; it is reported as
     * tveProviderName.
     */
    private var mvpdProviderName = "none"
    /**
     * Reported as ssoSignInStatus "1" or "0".
     */
    private var isLoggedIn = false
    /**
     * When null or blank, the subscriptionPlan key is left out of the globals entirely, not sent
     * empty.
     */
    private var subscriptionPlan: String? = null
    private var subscriptionState: String? = null
    /**
     * Reported as emailStatus "Subscribed" or "Not-Subscribed".
     */
    private var isSubscribed = false
    /**
     * Ensures the Settings screen load is tracked at most once per instance; no shown code sets it
     * back to false.
     */
    private var settingsLoadEventSent = false

    /**
     * The base class handles the event before any Adobe call made here.
     */
    override fun sendEvent(event: Event) {
        super.sendEvent(event)

        when (event) {
            is Event.VideoStarted -> {
                // Only the first StreamId property counts; if none exists, adStreamID is put in
                // the map with a null value.
                val streamId = event.eventProperties.firstOrNull { it is EventProperty.StreamId } as? EventProperty.StreamId
                val streamIdValue = streamId?.value

                val brand = event.eventProperties.firstOrNull { it is EventProperty.VideoPublisherBrand } as? EventProperty.VideoPublisherBrand
                val brandValue = brand?.value

                // Unlike most branches, this map starts without global variables and holds only
                // stream, network and sponsor keys.
                val eventVariables = mutableMapOf(
                    "adStreamID" to streamIdValue,
                    "Network Name" to brandValue
                )

                val isSponsored = event.eventProperties.firstOrNull { it is EventProperty.IsSponsored } as? EventProperty.IsSponsored
                val isSponsoredValue = isSponsored?.value

                val sponsorNameProperty = event.eventProperties.firstOrNull { it is EventProperty.SponsorName } as? EventProperty.SponsorName
                val sponsorNameValue = sponsorNameProperty?.value

                // The sponsor keys are added only when an IsSponsored property exists. A missing
                // SponsorName then becomes "", so a sponsored video with no name sends
                // videoSponsored "Yes" and an empty videoSponsorName.
                if (isSponsoredValue != null) {
                    eventVariables["videoSponsored"] = if (isSponsoredValue) "Yes" else "No"
                    eventVariables["videoSponsorName"] = sponsorNameValue ?: ""
                }

                api.trackAction(
                    variables = eventVariables,
                    event = event,
                )
            }

            is Event.ChapterStarted -> {
                // The first ChapterName found is used; with none, "Chapter Name" maps to null and
                // no global variables are added.
                val chapterName = event.eventProperties.firstOrNull { it is EventProperty.ChapterName } as? EventProperty.ChapterName
                val chapterNameValue = chapterName?.value

                api.trackAction(
                    variables = mapOf(
                        "Chapter Name" to chapterNameValue
                    ),
                    event = event,
                )
            }

            is Event.HomeScreenLoad -> {
                // Screen loads use trackState with a fixed page name, and the screen level gives
                // the section.
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Home"
                    },
                    event = event,
                    pageName = "Home"
                )
            }

            is Event.ContinueWatchingClicked -> {
                // Only the global variables plus the action name are sent; the event's properties
                // are not read here.
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "continueWatchingClick"
                    },
                    event = event,
                )
            }

            is Event.HomeNavigationSelect -> {
                // Every property is visited in order, so if two properties of one type are
                // present, the later one's value wins.
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "homeScreenNavAction"

                        // MyListPresentValue and ContinueWatchingPresentValue use the property's
                        // own name as the key, not a fixed string.
                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.PlaylistTitle -> { it["carouselName"] = prop.value }
                                is EventProperty.ScreenLocation -> { it["carouselTileName"] = prop.value }
                                is EventProperty.VerticalPosition -> { it["carouselRowPosition"] = prop.value.toString() }
                                is EventProperty.HorizontalPosition -> { it["carouselTilePosition"] = prop.value.toString() }
                                is EventProperty.AssetType -> { it["carouselTileType"] = prop.getCarouselTileType() }
                                is EventProperty.TileValue -> { it["carouselTileTypeValue"] = prop.value }
                                is EventProperty.MyListPresentValue -> { it[prop.name] = prop.value }
                                is EventProperty.ContinueWatchingPresentValue -> { it[prop.name] = prop.value }
                                is EventProperty.IsSponsored -> { it["isSponsored"] = if (prop.value) "Yes" else "No" }
                                is EventProperty.SponsorName -> { it["sponsorName"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            is Event.SeriesDetailNavigationSelect -> {
                // Same pattern as the home branch but with series-specific keys; AssetType is
                // formatted by getCarouselTileType.
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "seriesScreenNavAction"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.SeriesListName -> { it["seriesRowName"] = prop.value }
                                is EventProperty.ListTilePosition -> { it["seriesTilePosition"] = prop.value.toString() }
                                is EventProperty.ListRowPosition -> { it["seriesRowPosition"] = prop.value.toString() }
                                is EventProperty.SeriesTileName -> { it["seriesTileName"] = prop.value }
                                is EventProperty.AssetType -> { it["seriesTileType"] = prop.getCarouselTileType() }
                                is EventProperty.TileValue -> { it["seriesTileTypeValue"] = prop.value }
                                is EventProperty.IsSponsored -> { it["isSponsored"] = if (prop.value) "Yes" else "No" }
                                is EventProperty.SponsorName -> { it["sponsorName"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            is Event.HubNavigationSelect -> {
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "hubScreenNavAction"

                        // TileValue "PLAY" is reported as "Play" and "INFO" as "More info"; any
                        // other value passes through unchanged.
                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.PlaylistTitle -> { it["tileRowName"] = prop.value }
                                is EventProperty.ScreenLocation -> { it["tileName"] = prop.value }
                                is EventProperty.VerticalPosition -> { it["tileRowPosition"] = prop.value.toString() }
                                is EventProperty.HorizontalPosition -> { it["tilePosition"] = prop.value.toString() }
                                is EventProperty.AssetType -> { it["tileType"] = prop.getCarouselTileType() }
                                is EventProperty.TileValue -> when (prop.value) {
                                    "PLAY" -> it["tileTypeValue"] = "Play"
                                    "INFO" -> it["tileTypeValue"] = "More info"
                                    else -> it["tileTypeValue"] = prop.value
                                }
                                is EventProperty.IsSponsored -> { it["isSponsored"] = if (prop.value) "Yes" else "No" }
                                is EventProperty.SponsorName -> { it["sponsorName"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            is Event.SeriesScreenLoad -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Shows"
                    },
                    event = event,
                    pageName = "Shows",
                )
            }

            is Event.SeriesDetailScreenLoad -> {
                // The lambda runs inside withGlobalVariables while the variables argument is
                // evaluated, before pageName is read. So pageName receives the captured name, e.g.
                // "the last stand" gives pageName "the last stand" and screenLevelTwo
                // "TheLastStand". Without a SeriesTileName, pageName is "" and screenLevelTwo is
                // absent.
                var seriesName = ""

                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Shows"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.SeriesTileName -> {
                                    seriesName = prop.value
                                    it[SCREEN_LEVEL_TWO] = seriesName.fixScreenName()
                                }

                                else -> Unit
                            }
                        }
                    },
                    event = event,
                    pageName = seriesName,
                )
            }

            is Event.MovieDetailScreenLoad -> {
                // Works like the series detail branch: the MovieName sets both pageName (raw) and
                // screenLevelTwo (joined, title-cased), and pageName stays "" if no MovieName is
                // present.
                var movieName = ""

                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Movies"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.MovieName -> {
                                    movieName = prop.value
                                    it[SCREEN_LEVEL_TWO] = movieName.fixScreenName()
                                }

                                else -> Unit
                            }
                        }
                    },
                    event = event,
                    pageName = movieName,
                )
            }

            is Event.HubScreenLoad -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Hub"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.HubTileName -> {
                                    // Punctuation is stripped but inner spaces are kept, e.g.
                                    // "Rock & Roll!" becomes "Rock  Roll" with two spaces; trim
                                    // removes only leading and trailing spaces.
                                    it[SCREEN_LEVEL_TWO] = prop.value.removeSpecialCharacters().trim()
                                }

                                else -> Unit
                            }
                        }
                    },
                    event = event,
                    pageName = "Hub",
                )
            }

            is Event.MoviesScreenLoad -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Movies"
                    },
                    event = event,
                    pageName = "Movies",
                )
            }

            is Event.SsoSignUpComplete -> {
                api.trackState(
                    variables = withGlobalVariables {
                        // For HISTORY the action is "HIS:SSO:SignUpOrSignInComplete"; a brand
                        // outside the four mapped ones has an empty prefix, giving
                        // ":SSO:SignUpOrSignInComplete".
                        it[ACTION] = "${params.brand.getPrefix()}:SSO:SignUpOrSignInComplete"
                    },
                    event = event,
                )
            }

            is Event.SsoSignOut -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[ACTION] = "SSOSignOut"
                    },
                    event = event,
                )
            }

            is Event.SsoSignIn -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[ACTION] = "SSOSignIn"
                    },
                    event = event,
                )
            }

            is Event.MvpdAuthentication -> {
                // The page name carries the brand prefix, e.g. "MYL:Authentication" for LIFETIME.
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_ACTION] = "mvpdAuthenticated"
                    },
                    event = event,
                    pageName = "${params.brand.getPrefix()}:Authentication",
                )
            }

            is Event.MvpdSignInStart -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_ACTION] = "mvpdAuthenticationStart"
                    },
                    event = event,
                    pageName = "${params.brand.getPrefix()}:Authentication",
                )
            }

            is Event.SearchItemSelect -> {
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "search"

                        // Only Name properties are read, and each becomes searchTerm; a later Name
                        // overwrites an earlier one.
                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.Name -> { it["searchTerm"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            is Event.SearchScreenLoad -> {
                api.trackState(
                    variables = withGlobalVariables {
                        it[SCREEN_LEVEL_ONE] = "Search"
                    },
                    event = event,
                    pageName = "Search",
                )
            }

            is Event.RemoveFromMyList -> {
                // Watchlist changes are reported only on Fire TV; on other platforms this event
                // reaches only the base class.
                if (params.platform == PlatformType.FIRE_TV) {
                    api.trackAction(
                        variables = withGlobalVariables {
                            it[ACTION] = "addWatchRemove"

                            event.eventProperties.forEach { prop ->
                                when (prop) {
                                    is EventProperty.VideoSeries -> { it[WATCHLIST_ASSET] = prop.value }
                                    else -> Unit
                                }
                            }
                        },
                        event = event,
                    )
                }
            }

            is Event.AddToMyList -> {
                if (params.platform == PlatformType.FIRE_TV) {
                    api.trackAction(
                        variables = withGlobalVariables {
                            it[ACTION] = "addWatchList"

                            event.eventProperties.forEach { prop ->
                                when (prop) {
                                    is EventProperty.VideoSeries -> { it[WATCHLIST_ASSET] = prop.value }
                                    else -> Unit
                                }
                            }
                        },
                        event = event,
                    )
                }
            }

            is Event.SettingsScreenLoad -> {
                // The flag is set only after trackState returns, so a throw from trackState leaves
                // it false and a later load is tracked again.
                if (settingsLoadEventSent.not()) {
                    api.trackState(
                        variables = withGlobalVariables {
                            it[SCREEN_LEVEL_ONE] = "Settings"
                        },
                        event = event,
                    )

                    settingsLoadEventSent = true
                }
            }

            is Event.MovieIndexNavigationSelect -> {
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "moviesIndexNavAction"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.PlaylistTitle -> { it["tileRowName"] = prop.value }
                                is EventProperty.ScreenLocation -> { it["tileName"] = prop.value }
                                is EventProperty.VerticalPosition -> { it["tileRowPosition"] = prop.value.toString() }
                                is EventProperty.HorizontalPosition -> { it["tilePosition"] = prop.value.toString() }
                                is EventProperty.AssetType -> { it["tileType"] = prop.getCarouselTileType() }
                                is EventProperty.TileValue -> { it["tileTypeValue"] = prop.value }
                                is EventProperty.MyListPresentValue -> { it[prop.name] = prop.value }
                                is EventProperty.ContinueWatchingPresentValue -> { it[prop.name] = prop.value }
                                is EventProperty.IsSponsored -> { it["isSponsored"] = if (prop.value) "Yes" else "No" }
                                is EventProperty.SponsorName -> { it["sponsorName"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            is Event.DeepLinkReferral -> {
                // Deep-link referrals send only the first Campaign value, without global
                // variables; a missing campaign maps to null.
                val campaignEventProperty = event.eventProperties.firstOrNull { it is EventProperty.Campaign } as? EventProperty.Campaign
                val campaign = campaignEventProperty?.value

                api.trackAction(
                    variables = mapOf(
                        "campaign" to campaign
                    ),
                    event = event,
                )
            }

            is Event.EpisodeScreenNavAction -> {
                api.trackAction(
                    variables = withGlobalVariables {
                        it[ACTION] = "episodeScreenNavAction"

                        event.eventProperties.forEach { prop ->
                            when (prop) {
                                is EventProperty.PlaylistTitle -> { it["episodeRowName"] = prop.value }
                                is EventProperty.HorizontalPosition -> { it["episodeTilePosition"] = prop.value.toString() }
                                is EventProperty.VerticalPosition -> { it["episodeRowPosition"] = prop.value.toString() }
                                is EventProperty.Title -> { it["episodeTileName"] = prop.value }
                                is EventProperty.EpisodeTitleTypeProperty -> { it["episodeTileType"] = prop.value.toStringValue() }
                                is EventProperty.TileValue -> { it["episodeTileTypeValue"] = prop.value }
                                else -> Unit
                            }
                        }
                    },
                    event = event,
                )
            }

            else -> Unit
        }
    }

    // Joins the words without spaces, title-casing the first letter of each
    private fun String.fixScreenName(): String {
        // Splits on single spaces, so consecutive spaces produce empty words that add nothing.
        // Title-casing uses the device's default locale, and letters that are already uppercase
        // stay as they are.
        return split(" ").joinToString("") { word ->
            word.replaceFirstChar { c ->
                if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
            }
        }
    }

    /**
     * Keeps only ASCII letters, digits and spaces; accented letters are dropped too, e.g. "Café"
     * becomes "Caf".
     */
    private fun String.removeSpecialCharacters(): String {
        return replace("[^A-Za-z0-9 ]".toRegex(), "")
    }

    /**
     * Only stores state or forwards to base-class setters; nothing is sent here, and new values
     * show up in the globals of later events.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        when (property) {
            is UserProperty.SsoStatus -> {
                // The value is cast with as Boolean, so a non-Boolean value throws
                // ClassCastException here.
                isLoggedIn = property.value as Boolean
            }

            is UserProperty.SubscriptionPlan -> {
                subscriptionPlan = property.value
            }

            is UserProperty.SubscriptionState -> {
                subscriptionState = property.value
            }

            is UserProperty.GigyaId -> {
                // Forwarded to the base class rather than kept in a field of this class.
                setGigyaId(property.value)
            }

            is UserProperty.MvpdProviderName -> {
                mvpdProviderName = property.value
            }

            is UserProperty.MvpdStatus -> {
                val status = property.value
                setTveAuthenticated(status)
            }

            is UserProperty.NewsletterStatus -> {
                isSubscribed = property.value as Boolean
            }

            is UserProperty.ReferralSource -> {
                // Only the contentDiscoveryType of the referral value is kept.
                referralSource = property.value.contentDiscoveryType
            }

            else -> Unit
        }
    }

    /**
     * The base class's globals are written first, so any key set below replaces a base key of the
     * same name. The method runs anew on every withGlobalVariables call, so it always reads the
     * fields' current values.
     */
    override fun addGlobalVariables(values: MutableMap<String, String>) {
        super.addGlobalVariables(values)

        values["appID"] = params.appVersion

        // Platform and brand, e.g. "FireTV:History"
        values["platformBrand"] = "${params.platform.getValue()}:${params.brand.getValue()}"

        values["tveProviderName"] = mvpdProviderName

        // A missing advertising ID is passed through orNone instead of being left out.
        values["deviceID"] = params.advertisingId.orNone()

        values["ssoSignInStatus"] = if (isLoggedIn) "1" else "0"

        // Plan and state are added only when non-null and not blank, so the key is absent rather
        // than empty.
        subscriptionPlan?.takeIf { it.isNotBlank() }?.let {
            values["subscriptionPlan"] = it
        }

        subscriptionState?.takeIf { it.isNotBlank() }?.let {
            values["subscriptionState"] = it
        }

        // The brand prefix, like “HIS” for HISTORY
        values["brandPrefix"] = params.brand.getPrefix()

        values["emailStatus"] = if (isSubscribed) "Subscribed" else "Not-Subscribed"

        values["referralSource"] = referralSource.orNone()
    }

    /**
     * This when has no else branch, so it must list every platform; adding a platform type
     * requires adding a branch here for the code to compile.
     */
    internal fun PlatformType.getValue() = when (this) {
        PlatformType.FIRE_TV -> "FireTV"
        PlatformType.ANDROID_TV -> "AndroidTV"
        PlatformType.ANDROID -> "Android"
    }

    /**
     * Only four brands are named; any other brand yields an empty string.
     */
    internal fun BrandType.getValue() = when (this) {
        BrandType.HISTORY -> "History"
        BrandType.LIFETIME -> "Lifetime"
        BrandType.AETV -> "A&E"
        BrandType.FYI -> "FYI"
        else -> ""
    }

    /**
     * Same brands as getValue, giving the short prefix used in action and page names. Other brands
     * give "", which leaves a leading colon in those names.
     */
    internal fun BrandType.getPrefix() = when (this) {
        BrandType.HISTORY -> "HIS"
        BrandType.LIFETIME -> "MYL"
        BrandType.AETV -> "AETV"
        BrandType.FYI -> "FYI"
        else -> ""
    }

    /**
     * Builds a new map on each call: globals first, then the caller's keys, so local keys
     * overwrite globals, e.g. setting brandPrefix in the lambda would replace the global value.
     */
    internal fun withGlobalVariables(localVariables: (MutableMap<String, String>) -> Unit): Map<String, String> {
        val map = mutableMapOf<String, String>()
        addGlobalVariables(map)
        localVariables.invoke(map)
        return map
    }
}

/**
 * Maps an episode tile type to the value reported to Adobe analytics.
 */
internal fun EpisodeTileType.toStringValue(): String =
    when (this) {
        // Exhaustive mapping with no else; UNKNOWN is reported as "none", matching the default
        // used elsewhere for missing values.
        EpisodeTileType.SERIES -> "Series"
        EpisodeTileType.EPISODE -> "Episode"
        EpisodeTileType.MOVIE -> "Movie"
        EpisodeTileType.SEE_ALL -> "See All"
        EpisodeTileType.UNKNOWN -> "none"
    }

/**
 * Maps a tile's asset type to the value reported to Adobe analytics, e.g. SEE_ALL to "See All";
 * NONE is reported as "none".
 */
internal fun EventProperty.AssetType.getCarouselTileType(): String =
    if (value == AnalyticContentType.NONE) "none"
    else value.name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
