/*
 * Turns app analytics events into Adobe Analytics calls. sendEvent first passes each event to the
 * base class, then picks a branch by event type. Each branch builds a fresh string map: global
 * variables first, then event-specific keys. Most branches send the map through trackState with a
 * page name; hub navigation goes through trackAction with no page name. Login and subscription
 * state come in through updateProperty and are kept in fields that addGlobalVariables reads each
 * time it builds a map, so a state change shows up only in events sent after it. Events with no
 * branch are only logged.
 */
package com.prinoza.android.tveapps.analytics.omniture

import com.prinoza.android.tveapps.analytics.analyticsString
import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.analytics.adobe.AdobeApi
import com.prinoza.android.tveapps.analytics.adobe.BaseAdobeAnalytic
import com.prinoza.android.tveapps.analytics.data.AdobeParams
import com.prinoza.android.tveapps.analytics.data.AnalyticSubscriptionStatus
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.UserProperty

import java.util.Locale

import org.koin.core.component.KoinComponent

import timber.log.Timber

/**
 * Adobe reporter for the subscription app. params supplies the fixed global values (app version,
 * platform, brand, advertising id), and api receives every finished variable map.
 */
class SVODAdobeAnalytic(
    private val params: AdobeParams,
    private val api: AdobeApi
) : BaseAdobeAnalytic<AdobeParams>(params), KoinComponent {
    /**
     * Set by SsoStatus in updateProperty and sent as loggedIn "1" or "0" with every event; it
     * stays false until a status arrives.
     */
    private var isLoggedIn = false
    /**
     * Null until a SubscriptionPlan property arrives; while null or blank, the subscriptionPlan
     * key is left out of the globals.
     */
    private var subscriptionPlan: String? = null
    /**
     * Holds the report label mapped from AnalyticSubscriptionStatus; NONE maps to "", which
     * addGlobalVariables treats as absent.
     */
    private var subscriptionState: String? = null

    /**
     * Each branch fills its keys inside a lambda that runs after the globals are added, so a key
     * set here replaces a global key of the same name. Keys that come from event properties are
     * written only when that property is present.
     */
    override fun sendEvent(event: Event) {
        super.sendEvent(event)

        when (event) {
            is Event.RoadblockScreenLoad -> {
                // Screen-load branches send one constant as both the page name and screenLevelOne,
                // so the two always match.
                trackAction(event, "RoadBlock") {
                    it[SCREEN_LEVEL_ONE] = "RoadBlock"
                }
            }
            is Event.HomeScreenLoad -> {
                trackAction(event, "Home") {
                    it[SCREEN_LEVEL_ONE] = "Home"
                }
            }
            is Event.HomeNavigationSelect -> {
                // No page name is given, so trackState receives the default "" for this and the
                // other action-only branches.
                trackAction(event) {
                    it[ACTION] = "homeScreenNavAction"
                    // If a property type appears more than once, the last one wins because each
                    // match overwrites the same key. Positions are turned into strings, so a row
                    // index of 2 becomes "2".
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.PlaylistTitle ->
                                it["carouselName"] = property.value
                            is EventProperty.ScreenLocation ->
                                it["carouselTileName"] = property.value
                            is EventProperty.VerticalPosition ->
                                it["carouselRowPosition"] = "${property.value}"
                            is EventProperty.HorizontalPosition ->
                                it["carouselTilePosition"] = "${property.value}"
                            is EventProperty.AssetType ->
                                it["carouselTileType"] = property.getCarouselTileType()
                            is EventProperty.TileValue ->
                                it["carouselTileTypeValue"] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.DocumentariesScreenLoad -> {
                trackAction(event, "DocumentariesLanding") {
                    it[SCREEN_LEVEL_ONE] = "DocumentariesLanding"
                }
            }
            is Event.DocumentariesNavigationSelect -> {
                trackAction(event) {
                    it[ACTION] = "documentariesNavigationAction"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.TopicName -> it[HOME_NAVIGATION] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.DocumentariesDetailScreenLoad -> {
                trackAction(event, "DocumentariesDetail") {
                    it[SCREEN_LEVEL_ONE] = "DocumentariesDetail"
                    // Filters are joined with ", ", so ["Crime", "1990s"] becomes "Crime, 1990s".
                    // An empty list is sent as "none" rather than left out, while a missing
                    // Filters property leaves the key unset.
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.TopicName -> it[SCREEN_LEVEL_TWO] = property.value
                            is EventProperty.Filters ->
                                it[FILTER_SELECTION] = if (property.value.isEmpty()) "none" else
                                    property.value.joinToString(", ")
                            else -> {}
                        }
                    }
                }
            }
            is Event.DocumentariesAssetDetailScreenLoad -> {
                trackAction(event, "DocumentariesAssetDetail") {
                    it[SCREEN_LEVEL_ONE] = "DocumentariesAssetDetail"
                    // The first matching property is used and the rest are ignored. A missing
                    // title becomes "", so screenLevelTwo is always written, even as an empty
                    // string.
                    val documentTitle = (event.eventProperties
                        .firstOrNull { item -> item is EventProperty.DocumentaryName }
                            as? EventProperty.DocumentaryName)
                        ?.value ?: ""
                    val topicName = (event.eventProperties
                        .firstOrNull { item -> item is EventProperty.TopicName }
                            as? EventProperty.TopicName)
                        ?.value ?: ""
                    it[SCREEN_LEVEL_TWO] = documentTitle
                    // With topic "Space" and title "Mars" this gives "Space:Mars". With a blank
                    // topic it gives just "Mars", and with both missing it gives "".
                    it[PAGINATION_SEQUENCE] = if (topicName.isNotBlank()) {
                        "$topicName:$documentTitle"
                    } else {
                        documentTitle
                    }
                }
            }
            is Event.SeriesScreenLoad -> {
                trackAction(event, "SeriesLanding") {
                    it[SCREEN_LEVEL_ONE] = "SeriesLanding"
                }
            }
            is Event.SeriesNavigationSelect -> {
                // The action is sent with page name "SeriesLanding", while the documentaries
                // navigation branch sends none.
                trackAction(event, "SeriesLanding") {
                    it[ACTION] = "seriesNavigationAction"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.SeriesTileName -> it[HOME_NAVIGATION] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.SeriesDetailScreenLoad -> {
                // If IsDocuSeries is absent or not the expected type, the flag is false, so the
                // screen is reported as a plain series.
                val isDocuSeries = (event.eventProperties
                    .firstOrNull { item -> item is EventProperty.IsDocuSeries }
                        as? EventProperty.IsDocuSeries)?.value ?: false
                val screenTitle = if (isDocuSeries) "DocuSeriesDetail" else "SeriesDetail"
                trackAction(event, screenTitle) {
                    it[SCREEN_LEVEL_ONE] = screenTitle
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.SeriesTileName -> it[SCREEN_LEVEL_TWO] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.EpisodeDetailScreenLoad -> {
                val isDocuSeries = (event.eventProperties
                    .firstOrNull { item -> item is EventProperty.IsDocuSeries }
                        as? EventProperty.IsDocuSeries)?.value ?: false
                // The same flag picks between two screen names, and that name serves as both the
                // page name and screenLevelOne.
                val screenTitle = if (isDocuSeries) "DocuSeriesEpisodeDetail" else
                    "SeriesEpisodeDetail"
                trackAction(event, screenTitle) {
                    it[SCREEN_LEVEL_ONE] = screenTitle
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.SeriesTileName -> it[SCREEN_LEVEL_TWO] = property.value
                            is EventProperty.EpisodeName -> it[SCREEN_LEVEL_THREE] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.MovieDetailScreenLoad -> {
                // Movie detail screens are reported under the page name "EpisodeDetail", with the
                // movie name in screenLevelTwo.
                trackAction(event, "EpisodeDetail") {
                    it[SCREEN_LEVEL_ONE] = "EpisodeDetail"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.MovieName -> it[SCREEN_LEVEL_TWO] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.AddToMyList -> {
                // Add and remove share the page name and screen levels and differ only in the
                // action value. Both take the first-level title from the Title property.
                trackAction(event, "EpisodeDetail") {
                    it[SCREEN_LEVEL_ONE] = "EpisodeDetail"
                    it[ACTION] = "addWatchList"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.Title -> it[SCREEN_LEVEL_TWO] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.RemoveFromMyList -> {
                trackAction(event, "EpisodeDetail") {
                    it[SCREEN_LEVEL_ONE] = "EpisodeDetail"
                    it[ACTION] = "addWatchRemove"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.Title -> it[SCREEN_LEVEL_TWO] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.MoviesScreenLoad -> {
                trackAction(event, "Movies") {
                    it[SCREEN_LEVEL_ONE] = "Movies"
                }
            }
            is Event.MoviesGenreSelect -> {
                // The page name "Movies" goes out with the action, but screenLevelOne is not set
                // here.
                trackAction(event, "Movies") {
                    it[ACTION] = "genreEvent"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.Genre -> it["genreSelection"] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.SearchItemSelect -> {
                trackAction(event) {
                    it[ACTION] = "internalSearch"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.Name -> it["searchTerm"] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.StartFreeTrialScreenLoad -> {
                trackAction(event, "Register") {
                    it[SCREEN_LEVEL_ONE] = "Register"
                    it[SCREEN_LEVEL_TWO] = "BeginTrial"
                }
            }
            is Event.SignInScreenLoad -> {
                trackAction(event, "SignIn") {
                    it[SCREEN_LEVEL_ONE] = "SignIn"
                }
            }
            is Event.SettingsScreenLoad -> {
                trackAction(event, "Settings") {
                    it[SCREEN_LEVEL_ONE] = "Settings"
                }
            }
            is Event.SettingsSelectionLoad -> {
                trackAction(event, "Settings") {
                    it[SCREEN_LEVEL_ONE] = "Settings"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.Name -> it[SCREEN_LEVEL_TWO] = property.value
                            else -> {}
                        }
                    }
                }
            }
            is Event.SsoSignIn -> {
                trackAction(event, "SignIn") {
                    it[SCREEN_LEVEL_ONE] = "SignIn"
                    it[SCREEN_LEVEL_TWO] = "Complete"
                    it[ACTION] = "signInComplete"
                }
            }
            is Event.DownloadVideo -> {
                trackAction(event) {
                    val videoTitle = event.eventProperties.firstOrNull { item ->
                        item is EventProperty.VideoTitle
                    } as? EventProperty.VideoTitle
                    // The title is passed through wordCapitalize, so "the last stand" becomes
                    // "TheLastStand". When no VideoTitle is present, the null goes to orNone.
                    it["downloadMovieName"] = videoTitle?.value?.let { title -> wordCapitalize(title) }.orNone()
                    it[ACTION] = "downloadMovie"
                }
            }
            is Event.TrialSignUpComplete -> {
                trackAction(event, "Register") {
                    it[SCREEN_LEVEL_ONE] = "Register"
                    it[SCREEN_LEVEL_TWO] = "TrialSignUpComplete"
                }
            }
            is Event.ConversionToPaidSubscriber -> {
                trackAction(event) {
                    it[ACTION] = "paidSubscriber"
                }
            }
            is Event.ConversionToSubscriptionCancel -> {
                trackAction(event) {
                    it[ACTION] = "subscriptionCancel"
                }
            }
            is Event.OfflineVideoStarted, is Event.OfflineVideoResume -> {
                trackAction(event) {
                    // One branch serves both offline playback events. Only the action differs, and
                    // both get the same video properties.
                    it[ACTION] = if (event is Event.OfflineVideoStarted) {
                        "offlineVideoStart"
                    } else {
                        "offlineVideoResume"
                    }
                    addVideoProperties(it, event.eventProperties)
                }
            }
            is Event.HubNavigationSelect -> {
                // This branch builds the map itself with withGlobalVariables and hands it to
                // api.trackAction instead of trackState, so no page name is sent. TileValue "PLAY"
                // becomes "Play" and "INFO" becomes "More info"; any other value passes through
                // unchanged.
                withGlobalVariables {
                    it[ACTION] = "hubScreenNavAction"
                    event.eventProperties.forEach { property ->
                        when (property) {
                            is EventProperty.PlaylistTitle ->
                                it["tileRowName"] = property.value
                            is EventProperty.ScreenLocation ->
                                it["tileName"] = property.value
                            is EventProperty.VerticalPosition ->
                                it["tileRowPosition"] = "${property.value}"
                            is EventProperty.HorizontalPosition ->
                                it["tilePosition"] = "${property.value}"
                            is EventProperty.AssetType ->
                                it["tileType"] = property.getCarouselTileType()
                            is EventProperty.TileValue ->
                                it["tileTypeValue"] = when (property.value) {
                                    "PLAY" -> "Play"
                                    "INFO" -> "More info"
                                    else -> property.value
                                }
                            else -> {}
                        }
                    }
                }.let { api.trackAction(it, event) }
            }
            else -> Timber.i("${event.name} missing tracking.")
        }
    }

    /**
     * Writes video keys into the map it is given, leaving existing entries except those it
     * overwrites. Properties of types it does not know are ignored.
     */
    private fun addVideoProperties(
        vars: MutableMap<String, String>,
        properties: List<EventProperty<Any>>
    ) {
        // IsLongForm is found before the loop so the IsFastFollow case can use it no matter which
        // comes first in the list.
        val isLongForm = (properties.firstOrNull { item -> item is EventProperty.IsLongForm }
                as? EventProperty.IsLongForm)
        isLongForm?.let {
            vars["longForm"] = if (it.value) "Longform" else "Shortform"
        }

        properties.forEach { property ->
            when (property) {
                is EventProperty.MediaTitle ->
                    vars["clipTitle"] = property.value
                is EventProperty.SeasonNumber ->
                    vars["season"] = property.value
                is EventProperty.VideoCategory ->
                    vars["seriesName"] = property.value
                is EventProperty.IsFastFollow -> {
                    // Short form takes priority. When IsLongForm is present and false, the value
                    // is "Shortform" whatever the fast-follow flag says. When IsLongForm is true
                    // or missing, the fast-follow flag picks "FastFollow" or "Archive".
                    vars["fastFollowVsArchive"] = if (isLongForm != null && !isLongForm.value)
                        "Shortform"
                    else
                        if (property.value) "FastFollow" else "Archive"
                }
                is EventProperty.VideoContentType ->
                    vars["seriesType"] = property.value.value
                is EventProperty.DaysSincePremiere -> {
                    // Negative day counts are left out, so -1 produces no key while 0 is sent as
                    // "0".
                    if (property.value >= 0) {
                        vars["daysSincePremiere"] = "${property.value}"
                    }
                }
                is EventProperty.VideoPplId ->
                    vars["videoPPLID"] = property.value
                is EventProperty.PlaylistTitle ->
                    vars["playlistName"] = property.value
                is EventProperty.ContinuousPlay -> {
                    // Maps the continuous play source to a lowercase label.
                    vars["continuousPlay"] = getCPlayString(property.value)
                }
                is EventProperty.ViewedFrom -> vars["viewedFrom"] = property.value
                is EventProperty.IsPlaylistIsMyList -> vars["myList"] =
                    if (property.value) "1" else "0"
                else -> {}
            }
        }
    }

    /**
     * The when has no else branch, so a new ContinuousPlaySource constant will not compile until
     * it gets a label here.
     */
    private fun getCPlayString(cPlaySource: ContinuousPlaySource): String {
        return when (cPlaySource) {
            ContinuousPlaySource.AUTOPLAY -> "autoplay"
            ContinuousPlaySource.USERCLICK -> "userclick"
            ContinuousPlaySource.NONE -> "none"
        }
    }

    /**
     * Only stores state; nothing is sent. The stored values appear on the next map that
     * addGlobalVariables builds. User property types not listed are ignored.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        when (property) {
            is UserProperty.SsoStatus -> isLoggedIn = property.value
            is UserProperty.SubscriptionPlan -> subscriptionPlan = property.value
            is UserProperty.SubscriptionStatus -> {
                subscriptionState = when (property.value) {
                    AnalyticSubscriptionStatus.PAID_SUBSCRIBER -> "PaidSubscriber"
                    AnalyticSubscriptionStatus.NON_SUBSCRIBER -> "NonSubscriber"
                    AnalyticSubscriptionStatus.FREE_TRIAL_SUBSCRIBER -> "FreeTrialSubscriber"
                    AnalyticSubscriptionStatus.FORMER_SUBSCRIBER -> "FormerSubscriber"
                    // "" is filtered out later by the blank check, so NONE removes the
                    // subscriptionState key rather than sending an empty value.
                    AnalyticSubscriptionStatus.NONE -> ""
                }
            }
            is UserProperty.GigyaId -> setGigyaId(property.value)
            else -> {}
        }
    }

    /**
     * The base globals are added first, so any of these keys with the same name replace the base
     * values.
     */
    override fun addGlobalVariables(vars: MutableMap<String, String>) {
        super.addGlobalVariables(vars)
        vars["appID"] = params.appVersion
        // The platform and brand are paired into a single string by the analyticsString extension.
        vars["platformBrand"] = (params.platform to params.brand).analyticsString()
        vars["deviceID"] = params.advertisingId.orNone()
        vars["loggedIn"] = if (isLoggedIn) "1" else "0"
        // Blank or null plans are left out, whereas loggedIn is always sent.
        subscriptionPlan?.takeIf { it.isNotBlank() }?.let {
            vars["subscriptionPlan"] = it
        }
        subscriptionState?.takeIf { it.isNotBlank() }?.let {
            vars["subscriptionState"] = it
        }
        // Unlike the subscription keys, brandPrefix is always written, even when it is "".
        vars["brandPrefix"] = getBrandPrefix(params.brand)
    }

    /**
     * Only three brands have a prefix; every other BrandType gets "".
     */
    private fun getBrandPrefix(brand: BrandType): String {
        return when (brand) {
            BrandType.LMC -> "LMC"
            BrandType.CRIME_CENTRAL -> "AECC"
            BrandType.HISTORY_VAULT -> "HVLT"
            else -> ""
        }
    }

    /**
     * Builds a new map on each call, so nothing carries over between events. Globals go in before
     * the caller's lambda runs, which lets event keys replace global ones.
     */
    internal fun withGlobalVariables(localVariables: (vars: MutableMap<String, String>) -> Unit):
        MutableMap<String, String> {
            val vars = mutableMapOf<String, String>()
            addGlobalVariables(vars)
            localVariables(vars)
            return vars
        }

    /**
     * pageName defaults to "", so callers that omit it send an empty page name to trackState.
     */
    private fun trackAction(
        event: Event,
        pageName: String = "",
        localVariables: (vars: MutableMap<String, String>) -> Unit
    ) {
        api.trackState(withGlobalVariables(localVariables), event, pageName)
    }

    // Title-cases the first letter of each word and drops the whitespace between words
    internal fun wordCapitalize(value: String): String {
        // Splitting on runs of whitespace means leading whitespace produces an empty first word.
        // That word is passed through unchanged, so " a  b" becomes "AB". Only the first character
        // is changed, so "mcDonald" becomes "McDonald". Title-casing uses the device's default
        // locale, so results can differ between locales, for example for "i" in Turkish.
        val regex = Regex("\\s+")
        return regex
            .split(value)
            .joinToString("") { word ->
                var capWord = word
                if (word.isNotEmpty()) {
                    capWord = word[0]
                        .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        .plus(word.substring(1))
                }
                capWord
            }
    }

    /**
     * These key names are shared by several sendEvent branches, so a rename here changes the
     * reported key for every branch that uses it.
     */
    companion object {
        private const val ACTION = "action"
        private const val HOME_NAVIGATION = "homeNavigation"
        private const val FILTER_SELECTION = "filterSelection"
        private const val SCREEN_LEVEL_ONE = "screenLevelOne"
        private const val SCREEN_LEVEL_TWO = "screenLevelTwo"
        private const val SCREEN_LEVEL_THREE = "screenLevelThree"
        private const val PAGINATION_SEQUENCE = "paginationSequence"
    }
}
