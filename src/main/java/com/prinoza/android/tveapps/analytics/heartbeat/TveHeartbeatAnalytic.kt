/*
 * Translates player analytics events into Adobe media heartbeat calls on a HeartbeatClient.
 * sendEvent dispatches each Event subtype to session, play/pause, chapter, buffer, ad, bitrate and
 * error tracking. It builds MediaHeartbeat objects from the event's property list and a string
 * context map from the same list. User properties received through updateProperty are kept in
 * fields and read back by addGlobalParams, which adds them, with brand, platform, app and device
 * values from params, to every context map that mapValue and mapAdValue build. The isPlay flag
 * records whether playback was last reported as playing, so an ad pod can report a play first for
 * a pre-roll. Within each event the order of client calls is fixed, for example session start
 * before play, and complete before session end.
 */
package com.prinoza.android.tveapps.analytics.heartbeat

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject
import com.prinoza.android.tveapps.analytics.adobe.BaseTVEAdobeAnalytic
import com.prinoza.android.tveapps.analytics.data.AnalyticStreamType
import com.prinoza.android.tveapps.analytics.data.AnalyticVideoContentType
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.TveHeartbeatParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.utils.extentions.toSecond
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state fields start empty or false and change only through updateProperty and sendEvent, so
 * context maps built before a user property arrives carry the defaults.
 */
class TveHeartbeatAnalytic(
    private val params: TveHeartbeatParams,
    private val client: HeartbeatClient
) : BaseTVEAdobeAnalytic<TveHeartbeatParams>(params) {
    companion object {
        private const val TAG = "TveHeartbeat"
    }

    /**
     * Set from SsoStatus and written out as ssoSignInStatus "1" or "0".
     */
    private var isSSOProfileLogin: Boolean = false
    private var isSubscribed: Boolean = false
    /**
     * Null until a MvpdProviderName property arrives; null or blank is reported as tveProviderName
     * "none".
     */
    private var mvpdProviderName: String? = null
    /**
     * Starts false. It is set true on session start, resume, pre-roll play and closeSession, and
     * false on pause. Only AdPodStarted reads it.
     */
    private val isPlay: AtomicBoolean = AtomicBoolean(false)

    /**
     * Progress is passed to the client unchanged, with no conversion here.
     */
    override fun updateProgress(progress: Long) {
        client.updateProgress(progress)
    }

    override fun sendEvent(event: Event) {
        // The base class handles every event first; the heartbeat dispatch below runs afterwards
        // for the same event.
        super.sendEvent(event)
        when (event) {
            is Event.VideoSessionStart -> {
                // The media object and the context map are both built from the same property list.
                // trackPlay follows at once, so a new session is reported as playing without
                // waiting for a resume event.
                client.trackSessionStart(
                    mapStartSessionMediaObject(event.eventProperties),
                    event.eventProperties.mapValue()
                )
                isPlay.set(true)
                client.trackPlay()
            }

            is Event.VideoCompleted -> {
                // Completion and session end are both sent through closeSession.
                closeSession()
            }

            is Event.ChapterStarted -> {
                // The chapter object carries name, number and start time; the context map adds the
                // global and content keys.
                client.trackEvent(
                    MediaHeartbeat.Event.ChapterStart,
                    createChapterMediaObject(event.eventProperties),
                    event.eventProperties.mapValue()
                )
            }

            is Event.ChapterCompleted -> {
                // Chapter and ad completion events are sent with no media object or context map.
                client.trackEvent(
                    MediaHeartbeat.Event.ChapterComplete
                )
            }

            is Event.BufferStart -> {
                // Buffer events use an empty MediaObject but still send the full context map built
                // by mapValue.
                client.trackEvent(
                    MediaHeartbeat.Event.BufferStart,
                    MediaObject(),
                    event.eventProperties.mapValue()
                )
            }

            is Event.BufferComplete -> {
                client.trackEvent(
                    MediaHeartbeat.Event.BufferComplete,
                    MediaObject(),
                    event.eventProperties.mapValue()
                )
            }

            is Event.VideoPaused -> {
                isPlay.set(false)
                client.trackPause()
            }

            is Event.VideoResumed -> {
                isPlay.set(true)
                client.trackPlay()
            }

            is Event.BitrateChange -> {
                // createQoSMediaObject returns null unless a Bitrate property above zero is
                // present, so the event can go out with a null object.
                client.trackEvent(MediaHeartbeat.Event.BitrateChange,
                    createQoSMediaObject(event.eventProperties),
                    event.eventProperties.mapValue()
                )
            }

            is Event.AdPodStarted -> {
                // isPlay is false before any session start and after a pause. In that state only
                // an IsPreRoll property with value true sends a play first. Example: paused,
                // IsPreRoll(true) gives trackPlay then AdBreakStart; with IsPreRoll(false), or no
                // IsPreRoll at all, only AdBreakStart is sent.
                if (!isPlay.get()) {
                    val preRoll = event.eventProperties.firstOrNull { it is EventProperty.IsPreRoll } as? EventProperty.IsPreRoll
                    if (preRoll?.value == true) {
                        isPlay.set(true)
                        client.trackPlay()
                    }
                }
                // Ad events use mapAdValue, which carries ad keys plus the globals but none of the
                // content keys from mapValue.
                client.trackEvent(
                    MediaHeartbeat.Event.AdBreakStart,
                    createAddBreakMediaObject(event.eventProperties),
                    event.eventProperties.mapAdValue()
                )
            }

            is Event.AdPodEnded -> {
                client.trackEvent(
                    MediaHeartbeat.Event.AdBreakComplete
                )
            }

            is Event.AdStarted -> {
                client.trackEvent(
                    MediaHeartbeat.Event.AdStart,
                    createAddMediaObject(event.eventProperties),
                    event.eventProperties.mapAdValue()
                )
            }

            is Event.AdComplete -> {
                client.trackEvent(
                    MediaHeartbeat.Event.AdComplete
                )
            }

            is Event.LiveStreamProgramChange -> {
                // A program change ends the running session and opens a new one from this event's
                // properties. isPlay is already true from closeSession, so only trackPlay is
                // called here.
                closeSession()
                client.trackSessionStart(
                    mapStartSessionMediaObject(event.eventProperties),
                    event.eventProperties.mapValue()
                )
                client.trackPlay()
            }
            is Event.VideoError -> {
                // Only the first Error property is used, and its value is passed on as a String.
                // With no Error property, nothing is sent.
                event.eventProperties.firstOrNull { it is EventProperty.Error }?.let {
                    client.trackError(it.value as String)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads only the first Bitrate property. Example: a value of 3000 yields a QoS object with
     * bitrate 3000, while 0 or a missing property returns null.
     */
    private fun createQoSMediaObject(properties: List<EventProperty<*>>): MediaObject? {
        (properties.firstOrNull { it is EventProperty.Bitrate } as? EventProperty.Bitrate)?.let { prop ->
            prop.value.let {
                // Only a bitrate above zero yields a QoS object; otherwise null is passed on. The
                // other QoS arguments are sent as -1.
                if (it > 0) return MediaHeartbeat.createQoSObject(it.toLong(), -1.0, -1.0, -1L)
            }
        }
        return null
    }

    /**
     * Completion is reported before the session end. The flag is set true here, so a later
     * AdPodStarted does not issue an extra trackPlay.
     */
    private fun closeSession() {
        isPlay.set(true)
        client.trackComplete()
        client.trackSessionEnd()
    }

    private fun isLiveStream(eventProperties: List<EventProperty<*>>) =
        (eventProperties.firstOrNull { it is EventProperty.VideoType } as? EventProperty.VideoType)?.value == AnalyticStreamType.LIVE

    /**
     * SSO, provider and newsletter values are stored for addGlobalParams; MVPD status and the
     * GigyaId value are handed to base-class setters. Any other property type is ignored.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        when (property) {
            is UserProperty.SsoStatus -> {
                isSSOProfileLogin = property.value
            }

            is UserProperty.MvpdProviderName -> {
                mvpdProviderName = property.value
            }

            is UserProperty.MvpdStatus -> {
                setTveAuthenticated(property.value)
            }

            is UserProperty.GigyaId -> {
                setGigyaId(property.value)
            }

            is UserProperty.NewsletterStatus -> {
                isSubscribed = property.value
            }

            else -> {}
        }
    }

    /**
     * Missing properties leave the defaults: empty name, position 0, start time 0.0. If a property
     * type appears twice, the later one wins. The length argument is always sent as 0.0.
     */
    private fun createChapterMediaObject(properties: List<EventProperty<*>>): MediaObject {
        var name: String = ""
        var position: Long = 0
        var startTime: Double = 0.0
        properties.forEach {
            when (it) {
                is EventProperty.ChapterNumber -> {
                    position = it.value.toLong()
                }

                is EventProperty.ChapterName -> {
                    name = it.value
                }

                is EventProperty.ChapterStartTime -> {
                    startTime = it.value.value.toDouble()
                }

                else -> {}
            }
        }
        return MediaHeartbeat.createChapterObject(name, position, 0.0, startTime)
    }

    /**
     * The value sent as startTime comes from AdLength after toSecond, while position comes from
     * AdPodPosition unchanged. Absent properties leave an empty name and zeros.
     */
    private fun createAddBreakMediaObject(properties: List<EventProperty<*>>): MediaObject {
        var name: String = ""
        var position: Long = 0
        var startTime: Double = 0.0
        properties.forEach {
            when (it) {
                is EventProperty.AdPodPosition -> {
                    position = it.value.toLong()
                }

                is EventProperty.AdBreakName -> {
                    name = it.value
                }

                is EventProperty.AdLength -> {
                    startTime = it.value.toSecond().value.toDouble()
                }
                else -> {}
            }
        }
        // Debug log of the values exactly as they are passed to createAdBreakObject.
        Timber.tag(TAG).d("createAdBreakObject [name=$name, position=$position, startTime=$startTime]")
        return MediaHeartbeat.createAdBreakObject(name, position, startTime)
    }

    /**
     * AdPosition is shifted down by one before it is sent. Example: the first ad in a pod,
     * AdPosition 1, goes out as 0. With no AdPosition, position stays 0. Length comes from
     * AdLength after toSecond.
     */
    private fun createAddMediaObject(properties: List<EventProperty<*>>): MediaObject {
        var name: String = ""
        var length: Double = 0.0
        var position: Long = 0
        var adId: String = ""
        properties.forEach {
            when (it) {
                is EventProperty.AdName -> {
                    name = it.value
                }

                is EventProperty.AdPosition -> {
                    position = it.value - 1L // position starts at 1.
                }

                is EventProperty.AdId -> {
                    adId = it.value
                }
                is EventProperty.AdLength -> {
                    length = it.value.toSecond().value.toDouble()
                }
                else -> {}
            }
        }
        Timber.tag(TAG).d("createAdObject [name=$name, adId=$adId, position=$position, length=$length]")
        return MediaHeartbeat.createAdObject(name, adId, position, length)
    }

    /**
     * The stream type defaults to "vod". Both LIVE and FAST become "live", and every other
     * VideoType becomes "vod". Title and id default to empty, and length defaults to 0.0 when
     * VideoDuration is absent.
     */
    private fun mapStartSessionMediaObject(eventProperties: List<EventProperty<*>>): MediaObject {
        var title: String = ""
        var length: Double = 0.0
        var type: String = "vod"
        var videoID: String = ""
        eventProperties.forEach {
            when (it) {
                is EventProperty.VideoTitle -> {
                    title = it.value
                }

                is EventProperty.VideoId -> {
                    videoID = it.value
                }

                is EventProperty.VideoDuration -> {
                    length = it.value.toSecond().value.toDouble()
                }

                is EventProperty.VideoType -> {
                    type = when (it.value) {
                        AnalyticStreamType.LIVE, AnalyticStreamType.FAST -> "live"
                        else -> "vod"
                    }
                }
                else -> {}
            }
        }
        return MediaHeartbeat.createMediaObject(
            title,
            videoID,
            length,
            type,
            MediaHeartbeat.MediaType.Video
        )
    }

    /**
     * Base global variables are added first, so any key of the same name written below replaces
     * the base value. Example: ANDROID_TV with HISTORY gives platformBrand "AndroidTV:History" and
     * brandPrefix "HIS".
     */
    internal fun addGlobalParams(contextData: MutableMap<String, String>) {
        super.addGlobalVariables(contextData)
        contextData["tveProviderName"] = mvpdProviderName?.takeIf { it.isNotBlank() } ?: "none"
        contextData["appID"] = params.appVersionName
        contextData["brandPrefix"] = params.brand.getPrefix()
        contextData["platformBrand"] = "${params.platform.getValue()}:${params.brand.getValue()}"
        contextData["ssoSignInStatus"] = if (isSSOProfileLogin) "1" else "0"
        contextData["deviceID"] = orNone(params.advertisingId)
        contextData["emailStatus"] = if (isSubscribed) "Subscribed" else "Not-Subscribed"
    }

    /**
     * Ad keys are collected first and logged before the globals are merged in. The log therefore
     * shows only ad keys, and a global key with the same name would replace an ad key.
     */
    private fun List<EventProperty<*>>.mapAdValue(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            forEach {
                when (it) {
                    is EventProperty.AdCreativeId -> {
                        this["videoAdCreativeId"] = it.value
                    }

                    is EventProperty.AdId -> {
                        this["videoAdId"] = it.value
                    }

                    is EventProperty.AdPodPosition -> {
                        this["adPosition"] = it.value.toString()
                    }

                    is EventProperty.AdBreakId -> {
                        this["podId"] = it.value
                    }

                    is EventProperty.AdBreakName -> {
                        this["podName"] = it.value
                    }

                    else -> {}
                }
            }
        }.also {
            Timber.tag(TAG).d("add properties: $it")
            addGlobalParams(it)
        }
    }

    /**
     * Globals go in first, so every content key written below replaces a global key of the same
     * name.
     */
    private fun List<EventProperty<*>>.mapValue(): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        addGlobalParams(result)
        // Left null when no IsLongForm property exists; then longForm is not emitted and the
        // fast-follow choice below ignores it.
        val isLongForm = (firstOrNull { it is EventProperty.IsLongForm } as? EventProperty.IsLongForm)?.let {
            it.value
        }
        isLongForm?.let {
            result["longForm"] = if (it) "Longform" else "Shortform"
        }

        val playlistName =
            (firstOrNull { it is EventProperty.PlaylistTitle } as? EventProperty.PlaylistTitle)?.let { prop ->
                prop.value
            }
        // playlistName is always present and falls back through orNone when there is no
        // PlaylistTitle.
        result["playlistName"] = orNone(playlistName)

        // Read before the loop, so SponsorName is gated correctly wherever IsSponsored sits in the
        // list; a missing IsSponsored counts as false.
        val isSponsored = (firstOrNull { it is EventProperty.IsSponsored } as? EventProperty.IsSponsored)?.let { prop ->
            prop.value
        } ?: false
        val type = (firstOrNull { it is EventProperty.VideoContentType } as? EventProperty.VideoContentType)?.let { prop ->
            prop.value
        }
        // A copy is filtered, so removals never touch the caller's list. For any content type
        // other than episode, preview or clip, including a missing type, one category, one episode
        // and one season entry are dropped, and seriesName, episodeNumber and season are then not
        // emitted.
        mutableListOf<EventProperty<*>>().apply {
            addAll(this@mapValue)
        }.let { properties ->
            when (type) {
                AnalyticVideoContentType.EPISODE,
                AnalyticVideoContentType.PREVIEW,
                AnalyticVideoContentType.CLIP -> {}

                else -> {
                    val video = (firstOrNull { it is EventProperty.VideoCategory } as? EventProperty.VideoCategory)
                    val episode = (firstOrNull { it is EventProperty.EpisodeNumber } as? EventProperty.EpisodeNumber)
                    val season = (firstOrNull { it is EventProperty.SeasonNumber } as? EventProperty.SeasonNumber)

                    video?.let { properties.remove(it) }
                    episode?.let { properties.remove(it) }
                    season?.let { properties.remove(it) }
                }
            }

            // Each property writes its own key; a repeated property type overwrites the earlier
            // value.
            properties.forEach {
                when (it) {
                    is EventProperty.MediaTitle -> {
                        result["clipTitle"] = it.value
                    }
                    is EventProperty.VideoCategory -> {
                        result["seriesName"] = it.value
                    }
                    is EventProperty.IsFastFollow -> {
                        // isLongForm=false == Shortform
                        val value = if (isLongForm == false) "Shortform" else if (it.value) "FastFollow" else "Archive"
                        // When IsLongForm is true or absent, the flag alone decides: true gives
                        // "FastFollow" and false gives "Archive".
                        result["fastFollowVsArchive"] = value
                    }
                    is EventProperty.SeasonNumber -> {
                        // Empty season and episode strings are skipped, so those keys stay absent
                        // rather than empty.
                        if (it.value.isNotEmpty()) {
                            result["season"] = it.value
                        }
                    }

                    is EventProperty.VideoContentType -> {
                        // seriesType takes the string held inside the content-type value, not the
                        // constant's name.
                        result["seriesType"] = it.value.value
                    }

                    is EventProperty.EpisodeNumber -> {
                        if (it.value.isNotEmpty()) {
                            result["episodeNumber"] = it.value
                        }
                    }

                    is EventProperty.DaysSincePremiere -> {
                        // Zero or negative counts are reported as 0. Example: -3 gives "0", and 12
                        // gives "12".
                        val days = it.value.takeIf { value ->
                            value > 0
                        } ?: 0
                        result["daysSincePremiere"] = days.toString()
                    }

                    is EventProperty.DaysSinceAvailable -> {
                        val days = it.value.takeIf { value ->
                            value > 0
                        } ?: 0
                        result["daysSinceAvailability"] = days.toString()
                    }
                    is EventProperty.VideoPplId -> {
                        result["videoPPLID"] = it.value
                    }
                    is EventProperty.IsBehindWall -> {
                        result["isBehindWall"] = if (it.value) "1" else "0"
                    }
                    is EventProperty.ContinuousPlay -> {
                        result["continuousPlay"] = it.continuousPlayValue()
                    }
                    is EventProperty.VideoResume -> {
                        result["videoResume"] = "${it.value}"
                    }
                    is EventProperty.StreamId -> {
                        // A blank stream id is left out entirely.
                        if (it.value.isNotBlank()) {
                            result["adStreamID"] = it.value
                        }
                    }
                    is EventProperty.IsSponsored -> {
                        result["videoSponsored"] = if (it.value) "Yes" else "No"
                    }
                    is EventProperty.SponsorName -> {
                        if (isSponsored) result["videoSponsorName"] = it.value
                    }
                    is EventProperty.VideoType -> {
                        // This mapping differs from the one in mapStartSessionMediaObject: FAST is
                        // reported as "FAST" here, but as "live" in the session object.
                        val value = when (it.value) {
                            AnalyticStreamType.LIVE -> "Linear"
                            AnalyticStreamType.FAST -> "FAST"
                            else -> "VOD"
                        }
                        result["liveType"] = value
                    }
                    is EventProperty.ChannelName -> {
                        result["channelName"] = it.value
                    }
                    else -> {}
                }
            }
            // Returns from mapValue itself, out of the let block.
            return result
        }
    }

    /**
     * No else branch is used, so adding a ContinuousPlaySource constant stops compilation until it
     * is mapped here.
     */
    private fun EventProperty.ContinuousPlay.continuousPlayValue() = when (value) {
        ContinuousPlaySource.AUTOPLAY -> "autoplay"
        ContinuousPlaySource.USERCLICK -> "userclick"
        ContinuousPlaySource.NONE -> "none"
    }

    /**
     * Brands not listed get an empty prefix.
     */
    internal fun BrandType.getPrefix() = when (this) {
        BrandType.HISTORY -> "HIS"
        BrandType.LIFETIME -> "MYL"
        BrandType.FYI -> "FYI"
        BrandType.AETV -> "AETV"
        else -> ""
    }

    /**
     * Display name used in platformBrand; brands not listed give an empty string after the colon.
     */
    internal fun BrandType.getValue() = when (this) {
        BrandType.HISTORY -> "History"
        BrandType.LIFETIME -> "Lifetime"
        BrandType.FYI -> "FYI"
        BrandType.AETV -> "A&E"
        else -> ""
    }

    /**
     * Every PlatformType constant is listed, so a new platform must be added here before the code
     * compiles.
     */
    internal fun PlatformType.getValue() = when (this) {
        PlatformType.FIRE_TV -> "FireTV"
        PlatformType.ANDROID_TV -> "AndroidTV"
        PlatformType.ANDROID -> "Android"
    }
}
