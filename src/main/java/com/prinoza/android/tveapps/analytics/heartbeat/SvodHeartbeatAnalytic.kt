/*
 * Translates playback analytics events into media heartbeat calls on the injected client.
 * sendEvent picks the client call for each event type and builds its arguments from the event's
 * property list: a media object for session start, a chapter object for chapter start, a QoS
 * object for bitrate changes, and a string context-data map for most calls. updateProperty caches
 * login and subscription state in fields, and addGlobalParams writes that state into every
 * context-data map, so properties set before an event shape that event's data. VideoSessionStart
 * opens the session and VideoCompleted closes it with a complete followed by a session end.
 */
package com.prinoza.android.tveapps.analytics.heartbeat

import androidx.annotation.VisibleForTesting
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject
import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.analytics.adobe.BaseAdobeAnalytic
import com.prinoza.android.tveapps.analytics.data.AnalyticVideoContentType
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.SvodHeartbeatParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.utils.extentions.toSecond
import org.json.JSONException

/**
 * params is kept here as well as passed to the base class so that addGlobalParams can read the app
 * version, platform, brand and advertising id.
 */
class SvodHeartbeatAnalytic(private val params: SvodHeartbeatParams,
                            private val client: HeartbeatClient): BaseAdobeAnalytic<SvodHeartbeatParams>(params) {

    /**
     * Set from the last SsoStatus property; it stays false until one arrives and is written as
     * loggedIn "1" or "0" in every context-data map.
     */
    private var isLoggedIn: Boolean = false

    /**
     * The plan here and the state below hold the latest values from updateProperty;
     * addGlobalParams leaves out null or blank ones.
     */
    private var subscriptionPlan: String? = null

    private var subscriptionState: String? = null

    @Throws(JSONException::class)
    override fun sendEvent(event: Event) {
        // The base class handles the event first; the heartbeat call for the event type follows.
        super.sendEvent(event)

        when (event) {
            is Event.VideoSessionStart -> {
                // Starts the session with a media object built from title, id and duration, plus
                // context data that includes the global parameters.
                client.trackSessionStart(createMediaObject(event.eventProperties), createContextData(event.eventProperties))
            }

            is Event.VideoCompleted -> {
                // Completion ends the whole session: closeSession sends trackComplete before
                // trackSessionEnd.
                closeSession()
            }

            is Event.ChapterStarted -> {
                // A chapter start sends the chapter object and then calls trackPlay, so play is
                // reported as each chapter begins.
                client.trackEvent(MediaHeartbeat.Event.ChapterStart,
                    createChapterMediaObject(event.eventProperties),
                    createContextData(event.eventProperties))
                client.trackPlay()
            }

            is Event.ChapterCompleted -> {
                client.trackEvent(MediaHeartbeat.Event.ChapterComplete)
            }

            is Event.BufferStart -> {
                // Buffer start and buffer complete pass an empty MediaObject, and the event
                // details travel in the context data.
                client.trackEvent(MediaHeartbeat.Event.BufferStart,
                    MediaObject(), createContextData(event.eventProperties))
            }

            is Event.BufferComplete -> {
                client.trackEvent(MediaHeartbeat.Event.BufferComplete,
                    MediaObject(),  createContextData(event.eventProperties))
            }

            is Event.VideoPaused -> {
                client.trackPause()
            }

            is Event.VideoResumed,
            is Event.VideoStarted -> {
                // A resume and an initial start both map to the same trackPlay call.
                client.trackPlay()
            }

            is Event.BitrateChange -> {
                // createQoSMediaObject returns null when there is no positive bitrate, and the
                // bitrate event is then sent with that null object.
                client.trackEvent(MediaHeartbeat.Event.BitrateChange, createQoSMediaObject(event.eventProperties), createContextData(event.eventProperties))
            }

            else -> {
            }
        }
    }

    /**
     * Only the four user properties below are stored or forwarded; any other property is ignored.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        when (property) {
            is UserProperty.SsoStatus -> {
                isLoggedIn = property.value
            }
            is UserProperty.SubscriptionPlan -> {
                subscriptionPlan = property.value
            }
            is UserProperty.SubscriptionState -> {
                subscriptionState = property.value
            }
            is UserProperty.GigyaId -> {
                // The Gigya id is not kept in this class but handed to the inherited setGigyaId.
                setGigyaId(property.value)
            }
            else -> {
            }
        }
    }

    /**
     * Forwards the playhead position in milliseconds to the client unchanged.
     */
    override fun updateProgress(progressMs: Long) {
        client.updateProgress(progressMs)
    }

    private fun createQoSMediaObject(properties: List<EventProperty<*>>): MediaObject? {
        // The first Bitrate property wins; only a positive one is used.
        val bitrate = (properties.find { it is EventProperty.Bitrate}  as? EventProperty.Bitrate)?.value
        return when {
            bitrate != null && bitrate > 0 -> {
                // Only the bitrate is supplied; the other three QoS arguments are passed as -1.
                MediaHeartbeat.createQoSObject(bitrate.toLong(), -1.0, -1.0, -1)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Scans every property, so a later duplicate of a title, id or duration overwrites an earlier
     * one, and a missing one keeps its initial value.
     */
    private fun createMediaObject(properties: List<EventProperty<*>>): MediaObject {
        var name = ""
        var id = ""
        var duration = 0.0
        for (props in properties) {
            when {
                props is EventProperty.VideoTitle -> {
                    name = props.value
                }
                props is EventProperty.VideoId -> {
                    id = props.value
                }
                props is EventProperty.VideoDuration -> {
                    // The duration is converted with toSecond and passed on as a Double.
                    duration = props.value.toSecond().value.toDouble()
                }
            }
        }
        // Every session uses the fixed stream type "vod" and the video media type.
        return MediaHeartbeat.createMediaObject(name, id, duration, "vod", MediaHeartbeat.MediaType.Video)
    }

    /**
     * Builds the context-data map: global parameters first, then keys taken from the event
     * properties, with later writes to the same key overwriting earlier ones.
     */
    private fun createContextData(properties: List<EventProperty<*>>): Map<String, String> {
        val data = mutableMapOf<String, String>()
        addGlobalParams(data)

        val isLongForm = properties.filterIsInstance(EventProperty.IsLongForm::class.java).firstOrNull()
        if (isLongForm != null) {
            // Only the first IsLongForm counts: true gives Longform, false gives Shortform, and
            // with no IsLongForm the key is absent.
            data["longForm"] = if (isLongForm.value) "Longform" else "Shortform"
        }
        val playListTitle = properties.filterIsInstance(EventProperty.PlaylistTitle::class.java).firstOrNull()
        // playlistName is always written, and orNone supplies its value when there is no playlist
        // title.
        data["playlistName"] = playListTitle?.value.orNone()

        var remaining = properties
        val contentType = properties.filterIsInstance(EventProperty.VideoContentType::class.java).firstOrNull()
        // The condition is also true when there is no content type, because null differs from all
        // three values. Example: with EPISODE the category is kept and becomes seriesName; with no
        // content type the first VideoCategory is removed, so seriesName is set only if a second
        // one follows.
        if ((contentType?.value != AnalyticVideoContentType.EPISODE) &&
                (contentType?.value != AnalyticVideoContentType.PREVIEW) &&
                (contentType?.value != AnalyticVideoContentType.CLIP)) {

            val videoCategory = properties.filterIsInstance(EventProperty.VideoCategory::class.java).firstOrNull()
            //Drop the first video category unless the content is an episode, preview or clip
            remaining = properties.toMutableList().apply{ if (videoCategory != null) remove(videoCategory) }

        }

        // Each remaining property writes its own key; when a property type repeats, the last one
        // wins.
        remaining.forEach {
            when(it) {
                is EventProperty.MediaTitle -> {
                    data["clipTitle"] = it.value
                }

                is EventProperty.VideoCategory -> {
                    data["seriesName"] = it.value
                }

                is EventProperty.IsFastFollow -> {
                    // Known short-form video is always Shortform, whatever IsFastFollow says;
                    // otherwise true gives FastFollow and false gives Archive. isLongForm here is
                    // the first IsLongForm found above.
                    data["fastFollowVsArchive"] =
                        if (isLongForm != null && !isLongForm.value) "Shortform" else if (it.value) "FastFollow" else "Archive"
                }

                is EventProperty.VideoContentType -> {
                    // The key takes the enum's own value string.
                    data["seriesType"] = it.value.value
                }

                is EventProperty.DaysSincePremiere -> {
                    val value = it.value
                    // A negative day count is skipped, so the key is left out instead of being
                    // sent.
                    if (value >= 0) {
                        data["daysSincePremiere"] = value.toString()
                    }
                }

                is EventProperty.VideoPplId -> {
                    data["videoPPLID"] = it.value
                }

                is EventProperty.VideoResume -> {
                    data["videoResume"] = it.value.toString()
                }

                is EventProperty.ContinuousPlay -> {
                    data["continuousPlay"] = getCPlayString(it.value)
                }

                is EventProperty.ViewedFrom -> {
                    data["viewedFrom"] = it.value
                    // The same value fills both viewedFrom and the "&&pageName" key.
                    data["&&pageName"] = it.value
                }

                is EventProperty.IsWatchAgain -> {
                    data["watchAgain"] = if (it.value) "1" else "0" //Convert Boolean to String
                }

                is EventProperty.DaysSinceAvailable -> {
                    // As with daysSincePremiere, a negative count leaves this key out.
                    val value = it.value
                    if (value >= 0) {
                        data["DaysSinceAvailable"] = value.toString()
                    }
                }

                is EventProperty.IsPlaylistIsMyList -> {
                    data["myList"] = if (it.value) "1" else "0" //Convert Boolean to String
                }
                else -> {}
            }
        }

        return data
    }

    /**
     * The last matching property wins; missing ones leave the name empty, the number 0 and the
     * start time 0.0.
     */
    private fun createChapterMediaObject(properties: List<EventProperty<*>>): MediaObject {
        var name = ""
        var number = 0L
        var position = 0.0
        for (props in properties) {
            when {
                props is EventProperty.ChapterNumber -> {
                    number = props.value.toLong()
                }
                props is EventProperty.ChapterName -> {
                    name = props.value
                }
                props is EventProperty.ChapterStartTime -> {
                    position = props.value.value.toDouble()
                }
            }
        }
        // The chapter number goes in as the second argument, 0.0 is always the third, and the
        // start time comes last.
        return MediaHeartbeat.createChapterObject(name, number, 0.0, position)
    }

    /**
     * Sends completion first and then ends the session; both calls run for every VideoCompleted.
     */
    private fun closeSession() {
        client.trackComplete()
        client.trackSessionEnd()
    }

    /**
     * Adds the entries shared by every context-data map; it reads the cached user properties, so
     * it reflects whatever updateProperty last set.
     */
    internal fun addGlobalParams(contextData: MutableMap<String, String>) {
        super.addGlobalVariables(contextData)

        contextData["appID"] = params.appVersionName
        // Example: ANDROID_TV with HISTORY_VAULT gives "AndroidTV:HistoryVault"; a brand outside
        // the three mapped ones leaves nothing after the colon.
        contextData["platformBrand"] = "${getPlatformValue(params.platform)}:${getBrandValue(params.brand)}"
        contextData["loggedIn"] = if (isLoggedIn) "1" else "0"
        subscriptionPlan?.let {
            // Null or blank plan and state strings are skipped here and below.
            if (it.isNotBlank()) contextData["subscriptionPlan"] = it
        }
        subscriptionState?.let {
            if (it.isNotBlank()) contextData["subscriptionState"] = it
        }
        contextData["deviceId"] = params.advertisingId

        // brandPrefix is added only for the three mapped brands; other brands get no key.
        getBrandPrefix(params.brand)?.let {
            contextData["brandPrefix"] = it
        }
    }

    @VisibleForTesting
    internal fun getPlatformValue(platform: PlatformType) : String {
        return when (platform) {
            PlatformType.ANDROID -> "Android"
            PlatformType.ANDROID_TV -> "AndroidTV"
            PlatformType.FIRE_TV -> "FireTV"
        }
    }

    @VisibleForTesting
    internal fun getBrandValue(brand: BrandType): String {
        return when (brand) {
            BrandType.LMC -> "LMC"
            BrandType.CRIME_CENTRAL -> "AECC"
            BrandType.HISTORY_VAULT -> "HistoryVault"
            else -> ""
        }
    }

     /**
      * Differs from getBrandValue only for HISTORY_VAULT ("HVLT") and returns null rather than an
      * empty string for unmapped brands, which makes addGlobalParams omit brandPrefix.
      */
     @VisibleForTesting
     internal fun getBrandPrefix(brand: BrandType): String? {
        return when (brand) {
            BrandType.LMC -> "LMC"
            BrandType.CRIME_CENTRAL -> "AECC"
            BrandType.HISTORY_VAULT -> "HVLT"
            else -> null
        }
    }

    /**
     * Turns the continuous-play source into the lowercase string sent as continuousPlay.
     */
    private fun getCPlayString(cPlaySource: ContinuousPlaySource): String {
        return when (cPlaySource) {
            ContinuousPlaySource.NONE -> "none"
            ContinuousPlaySource.AUTOPLAY -> "autoplay"
            ContinuousPlaySource.USERCLICK -> "userclick"
        }
    }
}
