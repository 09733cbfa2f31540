/*
 * Forwards app analytics events and user-property updates to a Hightouch client, turning each
 * event into a named track, screen or identity call with a flat property map. The public overrides
 * only enqueue actions on an unbounded channel, and one coroutine drains it in order, so the
 * cached user fields, flags and playback session id are changed only by that consumer.
 * processEvent first opens a session when none is active, then handles the first matching event
 * type and returns. HightouchSessionManager owns the session id and expiry, and most handled
 * events prolong it. "Session Started" is withheld until a UserAuthStateChecked event has arrived,
 * and it is sent once per session.
 */
package com.prinoza.android.tveapps.analytics.hightouch

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.adobe.AdobeConfig
import com.prinoza.android.tveapps.analytics.data.AnalyticStreamType
import com.prinoza.android.tveapps.analytics.data.AppLaunchSource
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.HightouchParams
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.SearchQueryMethodType
import com.prinoza.android.tveapps.analytics.data.SignInMethodType
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.data.VideoViewingMode
import com.prinoza.android.tveapps.analytics.data.toSignInMethodType
import com.prinoza.android.tveapps.analytics.takeIfHasValue
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

import timber.log.Timber

/**
 * Analytic implementation for Hightouch.
 *
 * Provides functionality for sending events and updating
 * user properties through the Hightouch API.
 */
internal class HightouchAnalytic(
    private val params: HightouchParams,
    private val client: HightouchClient,
    private val adobeConfig: AdobeConfig,
    analyticsDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
) : Analytic<HightouchParams>(params) {

    /**
     * Last position passed through updateProgress, written only by the consumer coroutine when an
     * UpdateProgress action is dequeued.
     */
    private var videoProgress: Second? = null

    /**
     * The SupervisorJob keeps the scope alive if a child coroutine fails. With the default
     * dispatcher limited to parallelism 1, the consumer never runs on two threads at once.
     */
    private val analyticsScope = CoroutineScope(analyticsDispatcher + SupervisorJob())

    /**
     * Unlimited capacity means trySend in the public methods never suspends the caller and never
     * rejects an action because the buffer is full.
     */
    private val actionChannel = Channel<AnalyticsAction>(Channel.UNLIMITED)

    /**
     * Mobile sessions time out after 5 minutes (300,000 ms), and every other platform after 30
     * minutes (1,800,000 ms).
     */
    private val sessionManager =
        HightouchSessionManager(
            sessionTimeoutMs = if (params.platform.isMobile) MOBILE_SESSION_TIMEOUT_MS else CTV_SESSION_TIMEOUT_MS,
        )

    /**
     * Set from PlaybackSessionStart and cleared after PlaybackSessionEnd. While it is set, every
     * video event carries it as playback_session_id.
     */
    private var playbackSessionId: String? = null

    /**
     * Stays true from the first AppLaunch until AppExit, so a repeated AppLaunch in the same run
     * sends no second "App Launched".
     */
    private var isAppStartEventSent = false
    /**
     * Gates the "Session Started" event and the is_signed_into_profile field. It is reset only by
     * AppExit.
     */
    private var isUserAuthStateChecked = false
    /**
     * Reset each time a new session begins, so "Session Started" can be sent once per session.
     */
    private var isSessionStartedEventSent = false

    // Cached user properties
    private var userId: String? = params.userId
    /**
     * Seeded from params and replaced by UserProperty updates. It feeds the identity sent by
     * updateUserTraits.
     */
    private var email: String? = params.email
    /**
     * First name sent as a trait. It is null until a UserName property arrives.
     */
    private var userName: String? = null
    /**
     * Privacy string taken from PrivacyStringChange. A change whose property is missing sets it
     * back to null.
     */
    private var gppString: String? = null
    /**
     * Set to true by MvpdAuthentication or to the value of an MvpdStatus property. It is reported
     * only for TVE brands.
     */
    private var mvpdStatus: Boolean? = null
    private var mvpdProviderName: String? = null
    /**
     * Holds "subscribed" or "not subscribed" once a NewsletterStatus property has been processed.
     */
    private var newsletterStatus: String? = null

    init {
        // Actions are handled one after another, in the order they were queued
        analyticsScope.launch {
            for (action in actionChannel) {
                // Each action has its own try, so a failing action is logged and the loop goes on
                // to the next one. Without it, one exception would end the only consumer, and
                // later actions would pile up in the channel unprocessed.
                try {
                    when (action) {
                        is AnalyticsAction.SendEvent -> processEvent(action.event)
                        is AnalyticsAction.UpdateProgress -> videoProgress = action.progress
                        is AnalyticsAction.UpdateProperty -> processPropertyUpdate(action.property)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "HightouchAnalytic: Failed to process analytics action")
                }
            }
        }
    }

    /**
     * Returns at once and ignores the trySend result. The event is handled later on the consumer
     * coroutine.
     */
    override fun sendEvent(event: Event) {
        actionChannel.trySend(AnalyticsAction.SendEvent(event))
    }

    override fun updateProgress(progress: Second) {
        actionChannel.trySend(AnalyticsAction.UpdateProgress(progress))
    }

    override fun <T> updateProperty(property: UserProperty<T>) {
        actionChannel.trySend(AnalyticsAction.UpdateProperty(property))
    }

    /**
     * Runs only on the consumer coroutine. A session is opened before dispatch so that "Session
     * Started" goes out ahead of the event's own call. Each ifEvent block ends in a return that
     * exits this method, so only the first matching type is handled, and event types not listed
     * here only affect the session.
     */
    private fun processEvent(event: Event) {
        startSessionIfNeeded(event)

        ifEvent<Event.AppLaunch>(event) {
            if (!isAppStartEventSent) {
                // Maps the launch source to a label. For example, SEARCH and BROWSE both give
                // "universal search", while a missing or other source gives "", which is then left
                // out.
                val appStartSource =
                    when (eventProperties.findProperty<EventProperty.AppStartSource>()?.value) {
                        AppLaunchSource.CONTROLLER -> "direct launch"
                        AppLaunchSource.SEARCH, AppLaunchSource.BROWSE -> "universal search"
                        AppLaunchSource.VOICE -> "Alexa"
                        else -> ""
                    }

                val properties = mutableMapOf<String, Any>()

                // The launch source is attached only on TV platforms. On mobile, "App Launched"
                // carries just the default properties.
                if (params.platform.isTv) {
                    appStartSource.takeIfNotEmpty()?.let { properties["app_launch_source"] = it }
                }

                // With map plus, entries of the right-hand map replace equal keys from the default
                // properties.
                client.track(
                    eventName = "App Launched",
                    properties = getDefaultEventProperties() + properties,
                )

                isAppStartEventSent = true

                sessionManager.prolongSession()
            }

            return
        }

        // Foregrounding and backgrounding only switch session expiration off or on. They send no
        // track call.
        ifEvent<Event.AppForegrounded>(event) {
            sessionManager.disableSessionExpiration()
            return
        }

        ifEvent<Event.AppBackgrounded>(event) {
            sessionManager.enableSessionExpiration()
            return
        }

        // Resets both flags so the next AppLaunch sends "App Launched" again, and "Session
        // Started" waits for a fresh auth check. AppExit is excluded in startSessionIfNeeded, so
        // it never opens a session just to invalidate it.
        ifEvent<Event.AppExit>(event) {
            isAppStartEventSent = false
            isUserAuthStateChecked = false
            sessionManager.invalidateSession()
            return
        }

        ifEvent<Event.OpenScreen>(event) {
            // A missing screen type becomes "", and takeIfHasValue then decides whether screenName
            // is sent or left null.
            val type = eventProperties.findProperty<EventProperty.ScreenType>()?.value.orEmpty()
            val title = eventProperties.findProperty<EventProperty.Title>()?.value ?: ""

            // The properties are the default map, then the content map, then the screen-only
            // fields. Each later map wins on key clashes.
            client.screen(
                screenName = type.takeIfHasValue(),
                category = "Screen Viewed",
                properties = getDefaultEventProperties() + getContentEventProperties() +
                    buildMap<String, Any> {
                        title.takeIfHasValue()?.let { put("title", it) }
                        params.screenWidthPx?.let { put("screen_width", it) }
                        params.screenHeightPx?.let { put("screen_height", it) }
                        put("is_server_side", false)
                    },
            )

            sessionManager.prolongSession()
            return
        }

        // Only caches the string for later property maps and traits. startSessionIfNeeded skips
        // this event, so it neither opens nor prolongs a session.
        ifEvent<Event.PrivacyStringChange>(event) {
            gppString = eventProperties.findProperty<EventProperty.PrivacyString>()?.value
            return
        }

        ifEvent<Event.SignIn>(event) {
            // The parsed method can be null, which is why the signin_method lookup below uses safe
            // calls. A null method is not PASSIVE_SIGN_IN, so it still refreshes the traits.
            val method =
                eventProperties.findProperty<EventProperty.SignInMethod>()?.value.orEmpty()
                    .toSignInMethodType()

            // Passive sign-ins skip the identity update but still send "Signed In".
            if (method != SignInMethodType.PASSIVE_SIGN_IN) {
                updateUserTraits()
            }

            client.track(
                eventName = "Signed In",
                properties = getDefaultEventProperties() + buildMap<String, Any> {
                    method?.value?.takeIfHasValue()?.let { put("signin_method", it) }
                },
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.SsoSignOut>(event) {
            // Only the client's user is reset here. The cached userId, email and other fields keep
            // their values.
            client.resetUser()
            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.MvpdAuthentication>(event) {
            // Both fields are set before updateUserTraits so the identity call already reports the
            // new MVPD state. A missing provider name clears the cached one.
            mvpdStatus = true
            mvpdProviderName = eventProperties.findProperty<EventProperty.MvpdProviderName>()?.value
            updateUserTraits()
            return
        }

        ifEvent<Event.SignUp>(event) {
            updateUserTraits()
            return
        }

        ifEvent<Event.ProfileUpdated>(event) {
            updateUserTraits()
            return
        }

        ifEvent<Event.UserAuthStateChecked>(event) {
            // Sets the flag before building traits, so is_signed_into_profile is included and any
            // pending "Session Started" can now be sent.
            if (!isUserAuthStateChecked) {
                isUserAuthStateChecked = true
            }

            updateUserTraits()
            sendSessionStartedEventIfNeeded()
            return
        }

        ifEvent<Event.EmailSignUp>(event) {
            // A missing email becomes "", and both the trait and the event property are then left
            // out through takeIfHasValue.
            val newsletterEmail =
                eventProperties.findProperty<EventProperty.NewsletterEmail>()?.value.orEmpty()
            // The newsletter email is passed as extra traits and is merged over the computed ones.
            updateUserTraits(
                buildMap {
                    newsletterEmail.takeIfHasValue()?.let { put("newsletter_email", it) }
                },
            )

            client.track(
                eventName = "Newsletter Signed Up",
                properties = getDefaultEventProperties() + buildMap<String, Any> {
                    newsletterEmail.takeIfHasValue()?.let { put("newsletter_email", it) }
                    eventProperties.findProperty<EventProperty.NewsletterType>()?.value.takeIfHasValue()
                        ?.let { put("newsletter_type", it) }
                    put("signup_method", "Manual")
                    params.screenWidthPx?.let { put("screen_width", it) }
                    params.screenHeightPx?.let { put("screen_height", it) }
                    put("is_server_side", false)
                },
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.PlaybackSessionStart>(event) {
            // Stored before the track call, so "Video Playback Started" already carries the new
            // id. A missing property leaves it null.
            playbackSessionId = eventProperties.findProperty<EventProperty.PlaybackSessionId>()?.value

            client.track(
                eventName = "Video Playback Started",
                properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                    getVideoPlaybackEventProperties(),
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.PlaybackSessionEnd>(event) {
            client.track(
                eventName = "Video Playback Exited",
                properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                    getVideoPlaybackEventProperties(),
            )

            sessionManager.prolongSession()
            // Cleared only after the "Video Playback Exited" call, so that event still carries the
            // id.
            playbackSessionId = null
            return
        }

        ifEvent<Event.VideoStarted>(event) {
            client.track(
                eventName = "Video Content Started",
                properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                    getVideoContentEventProperties(),
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.VideoContentCompleted>(event) {
            client.track(
                eventName = "Video Content Completed",
                properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                    getVideoContentEventProperties() +
                    buildMap<String, Any> {
                        eventProperties
                            .findProperty<EventProperty.VideoProgressPosition>()
                            ?.value
                            ?.let { put("content_position_in_seconds", it) }
                    },
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.AdStarted>(event) {
            // An ad event without an ad id sends nothing and does not prolong the session.
            val adId = eventProperties.findProperty<EventProperty.AdId>()?.value
            if (!adId.isNullOrEmpty()) {
                client.track(
                    eventName = "Video Ad Started",
                    properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                        getVideoAdEventProperties(),
                )

                sessionManager.prolongSession()
            }

            return
        }

        ifEvent<Event.AdComplete>(event) {
            val adId = eventProperties.findProperty<EventProperty.AdId>()?.value
            if (!adId.isNullOrEmpty()) {
                client.track(
                    eventName = "Video Ad Completed",
                    properties = getDefaultEventProperties() + getGeneralVideoEventProperties() +
                        getVideoAdEventProperties(),
                )

                sessionManager.prolongSession()
            }

            return
        }

        ifEvent<Event.Search>(event) {
            client.track(
                eventName = "Search Term Queried",
                properties = getDefaultEventProperties() + buildMap<String, Any> {
                    eventProperties.findProperty<EventProperty.SearchTermEntered>()?.value
                        ?.takeIfHasValue()
                        ?.let { put("search_term", it) }

                    eventProperties.findProperty<EventProperty.SearchResultCount>()?.value
                        ?.let { put("number_of_results_returned", it) }

                    eventProperties.findProperty<EventProperty.SearchResultFound>()?.value
                        ?.let { put("has_search_result_returned", it) }

                    // The when covers every SearchQueryMethodType, so adding a type forces a new
                    // label here.
                    eventProperties.findProperty<EventProperty.SearchQueryMethod>()?.value?.let { type ->
                        put(
                            "search_query_method",
                            when (type) {
                                SearchQueryMethodType.SUGGESTION_CLICK -> "suggestion_click"
                                SearchQueryMethodType.PRESSED_ENTER -> "pressed_enter"
                                SearchQueryMethodType.SEARCH_EXIT -> "search_exit"
                            },
                        )
                    }
                },
            )

            sessionManager.prolongSession()
            return
        }

        ifEvent<Event.OpenSearchResult>(event) {
            client.track(
                eventName = "Search Results Clicked",
                properties = getDefaultEventProperties() + buildMap<String, Any> {
                    eventProperties.findProperty<EventProperty.SearchTermEntered>()?.value
                        ?.takeIfHasValue()
                        ?.let { put("search_term", it) }

                    eventProperties.findProperty<EventProperty.VideoTitle>()?.value
                        ?.takeIfHasValue()
                        ?.let { put("content_title", it) }

                    eventProperties.findProperty<EventProperty.ProgramId>()?.value?.let { id ->
                        id.takeIfNotEmpty()?.let { put("content_id", it) }
                    }

                    eventProperties.findProperty<EventProperty.SearchResultCount>()?.value
                        ?.let { put("number_of_results_returned", it) }

                    eventProperties.findProperty<EventProperty.TopicName>()?.value?.let { contentTopic ->
                        contentTopic.takeIfNotEmpty()?.let { put("content_topic", it) }
                    }

                    eventProperties.findProperty<EventProperty.AssetType>()?.value?.let {
                        put("content_type", it)
                    }

                    eventProperties.findProperty<EventProperty.ListIndex>()?.value?.let {
                        // The list index is shifted by one for the rank. For example, index 0 is
                        // sent as search_rank 1.
                        put("search_rank", it + 1)
                    }
                },
            )

            sessionManager.prolongSession()
            return
        }

        // As the last branch this needs no return. Any event type not matched above ends here with
        // no call.
        ifEvent<Event.TileSelect>(event) {
            client.track(
                eventName = "Content Clicked",
                properties = getDefaultEventProperties() + getContentEventProperties() +
                    getContentClickEventProperties(),
            )

            sessionManager.prolongSession()
        }
    }

    /**
     * Backgrounding, exit and privacy changes never open a session. For any other event, when no
     * session is active, a new one is started and the sent flag is reset. If the auth state has
     * not yet been checked, "Session Started" waits until a UserAuthStateChecked event calls
     * sendSessionStartedEventIfNeeded.
     */
    private fun startSessionIfNeeded(event: Event) {
        if (
            event is Event.AppBackgrounded ||
            event is Event.AppExit ||
            event is Event.PrivacyStringChange
        ) {
            return
        }

        if (!sessionManager.isSessionActive()) {
            sessionManager.startSessionIfNeeded()
            isSessionStartedEventSent = false

            sendSessionStartedEventIfNeeded()
        }
    }

    private fun sendSessionStartedEventIfNeeded() {
        // Both conditions must hold. For example, after a session times out and the next event
        // opens a new one, the flag is false and the auth check is still true, so "Session
        // Started" goes out at once.
        if (isUserAuthStateChecked && !isSessionStartedEventSent) {
            client.track(
                eventName = "Session Started",
                properties = getDefaultEventProperties(),
            )

            isSessionStartedEventSent = true

            sessionManager.prolongSession()
        }
    }

    /**
     * Because the function is inline, a return written inside block exits processEvent itself, and
     * that is what ends dispatch after a match. The block runs with the event cast to T as its
     * receiver, so eventProperties refers to that event.
     */
    private inline fun <reified T : Event> ifEvent(
        event: Event,
        block: T.() -> Unit,
    ) {
        if (event is T) {
            event.block()
        }
    }

    // First property of the requested type, or null when the event has none
    private inline fun <reified P : EventProperty<*>> Iterable<EventProperty<*>>.findProperty(): P? =
        firstOrNull { it is P } as P?

    private fun Event.getGeneralVideoEventProperties() = buildMap<String, Any> {
        // Shared by every video and ad event. The map always contains video_delivery_method, and
        // the other fields are added only when present.
        eventProperties.findProperty<EventProperty.VideoPplId>()?.value?.takeIfNotEmpty()
            ?.let { put("program_id", it) }

        eventProperties.findProperty<EventProperty.ChapterNumber>()?.value?.let {
            put("chapter_number", it)
        }

        // LIVE maps to "Linear". A missing type or any type not listed falls back to "On Demand".
        put(
            "video_delivery_method",
            when (eventProperties.findProperty<EventProperty.VideoType>()?.value) {
                AnalyticStreamType.FAST -> "FAST"
                AnalyticStreamType.DOWNLOADS -> "Download"
                AnalyticStreamType.LIVE -> "Linear"
                else -> "On Demand"
            },
        )

        playbackSessionId?.takeIfNotEmpty()?.let { put("playback_session_id", it) }
    }

    private fun Event.getVideoContentEventProperties() = buildMap<String, Any> {
        // A missing flag counts as false, so the content is reported as "Short-Form" with no
        // lifecycle stage.
        val isLongForm = eventProperties.findProperty<EventProperty.IsLongForm>()?.value
        val isFastFollow = eventProperties.findProperty<EventProperty.IsFastFollow>()?.value

        eventProperties.findProperty<EventProperty.VideoTitle>()?.value?.takeIfNotEmpty()
            ?.let { put("content_title", it) }

        eventProperties.findProperty<EventProperty.SeriesId>()?.value?.takeIfNotEmpty()
            ?.let { put("series_id", it) }

        eventProperties.findProperty<EventProperty.IsSponsored>()?.value?.let {
            put("is_sponsored", it)
        }

        eventProperties.findProperty<EventProperty.SponsorName>()?.value?.takeIfNotEmpty()
            ?.let { put("sponsor_name", it) }

        eventProperties.findProperty<EventProperty.VideoContentType>()?.value
            ?.value
            ?.let { contentType ->
                contentType.takeIfNotEmpty()?.let { put("video_type", it) }
            }

        // Episode and season numbers arrive as text and are sent only if they parse as integers.
        // For example, "5" becomes 5, while "S1" is dropped.
        eventProperties.findProperty<EventProperty.EpisodeNumber>()?.value?.toIntOrNull()
            ?.let { put("episode_number", it) }

        eventProperties.findProperty<EventProperty.SeasonNumber>()?.value?.toIntOrNull()
            ?.let { put("season_number", it) }

        put("video_format", if (isLongForm == true) "Long-Form" else "Short-Form")

        // The lifecycle stage is sent only for long-form content, and a missing fast-follow flag
        // gives "Archive".
        if (isLongForm == true) {
            put("video_lifecycle_stage", if (isFastFollow == true) "FastFollow" else "Archive")
        }

        eventProperties.findProperty<EventProperty.IsBehindWall>()?.value?.let {
            put("is_video_behind_wall", it)
        }

        eventProperties.findProperty<EventProperty.VideoDuration>()?.value?.let {
            put("content_length_in_seconds", it.toSecond())
        }
    }

    private fun Event.getVideoPlaybackEventProperties() = buildMap<String, Any> {
        eventProperties.findProperty<EventProperty.StreamId>()?.value?.takeIfNotEmpty()
            ?.let { put("google_dfp_stream_id", it) }

        // A null mode adds no video_viewing_mode, but is_full_screen is always added and is then
        // false.
        val mode = eventProperties.findProperty<EventProperty.VideoViewMode>()?.value
        when (mode) {
            VideoViewingMode.INLINE -> "Inline"
            VideoViewingMode.FULL_SCREEN -> "Fullscreen"
            VideoViewingMode.CAST -> "Cast"
            VideoViewingMode.PIP -> "PiP"
            null -> null
        }?.let { put("video_viewing_mode", it) }
        put("is_full_screen", mode == VideoViewingMode.FULL_SCREEN)

        params.playerName?.takeIfNotEmpty()?.let { put("video_player", it) }

        // Thresholds are inclusive lower bounds in descending order. For example, 4,000,000 gives
        // "hd1080", 3,500,000 gives "hd720", and 499,999 gives "lowres".
        eventProperties.findProperty<EventProperty.Bitrate>()?.value?.let {
            put(
                "quality",
                when {
                    it >= 8_000_000 -> "highres"
                    it >= 4_000_000 -> "hd1080"
                    it >= 2_000_000 -> "hd720"
                    it >= 1_000_000 -> "480p"
                    it >= 500_000 -> "360p"
                    else -> "lowres"
                },
            )
        }

        eventProperties.findProperty<EventProperty.Volume>()?.value?.let {
            // Scaled by 100 and truncated toward zero. For example, 0.755 gives 75.
            put("sound_level", (it * 100).toInt())
        }
    }

    private fun Event.getVideoAdEventProperties() = buildMap<String, Any> {
        eventProperties.findProperty<EventProperty.StreamId>()?.value?.takeIfNotEmpty()
            ?.let { put("google_dfp_stream_id", it) }

        eventProperties.findProperty<EventProperty.AdId>()?.value?.let { put("ad_asset_id", it) }

        // Unless IsPreRoll is present and true, the ad is reported as "mid-roll".
        put(
            "ad_type",
            if (eventProperties.findProperty<EventProperty.IsPreRoll>()?.value == true) {
                "pre-roll"
            } else {
                "mid-roll"
            },
        )

        eventProperties.findProperty<EventProperty.AdName>()?.value?.let { put("ad_title", it) }

        eventProperties.findProperty<EventProperty.AdLength>()?.value?.let {
            put("ad_length_in_seconds", it.toSecond())
        }

        eventProperties.findProperty<EventProperty.AdProgressPosition>()?.value?.let {
            put("ad_position_in_seconds", it.second)
        }

        eventProperties.findProperty<EventProperty.AdAdvertiserName>()?.value?.takeIfHasValue()
            ?.let { put("ad_publisher", it) }

        // Unless AdIsLinear is present and true, the load type is "DAI".
        put(
            "ad_load_type",
            if (eventProperties.findProperty<EventProperty.AdIsLinear>()?.value == true) {
                "Linear"
            } else {
                "DAI"
            },
        )

        eventProperties.findProperty<EventProperty.AdQuartile>()?.value?.let {
            put("ad_quartile", it)
        }

        eventProperties.findProperty<EventProperty.AdCreativeId>()?.value
            ?.let { put("ad_pod_id", it) }
    }

    /**
     * Built fresh for every call, so it reflects the current cache and session. Brand, platform
     * and session_id are always present, and the MVPD and profile fields are added only for TVE
     * brands.
     */
    private fun getDefaultEventProperties() = buildMap<String, Any> {
        put("brand", params.brand.getValue())
        put("platform", params.platform.getValue())

        params.deviceType?.takeIfHasValue()?.let { put("device_type", it) }
        params.deviceId?.takeIfHasValue()?.let { put("device_id", it) }

        adobeConfig.marketingCloudId?.takeIfNotEmpty()?.let { put("adobe_analytics_id", it) }
        put("session_id", sessionManager.getSessionId())
        gppString?.takeIfHasValue()?.let { put("opt_privacy_string", it) }

        if (params.brand.isTVE) {
            mvpdStatus?.let { put("is_mvpd_authenticated", it) }
            mvpdProviderName?.takeIfHasValue()?.let { put("mvpd_provider_name", it) }

            if (isUserAuthStateChecked) {
                // Sent only after the auth check, as true when the cached userId is non-null and
                // non-empty.
                put("is_signed_into_profile", !userId.isNullOrEmpty())
            }
        }
    }

    private fun Event.getContentClickEventProperties() = buildMap<String, Any> {
        eventProperties.findProperty<EventProperty.Title>()?.value?.takeIfHasValue()
            ?.let { put("displayed_text", it) }

        eventProperties.findProperty<EventProperty.SeriesId>()?.value?.takeIfNotEmpty()
            ?.let { put("series_id", it) }

        eventProperties.findProperty<EventProperty.IsSponsored>()?.value?.let { put("is_sponsored", it) }

        eventProperties.findProperty<EventProperty.SponsorName>()?.value?.takeIfNotEmpty()
            ?.let { put("sponsor_name", it) }

        eventProperties.findProperty<EventProperty.VideoPplId>()?.value?.takeIfNotEmpty()
            ?.let { put("program_id", it) }

        eventProperties.findProperty<EventProperty.SourceScreenType>()?.value?.takeIfHasValue()
            ?.let { put("screen_type", it) }

        eventProperties.findProperty<EventProperty.SourceScreen>()?.value?.takeIfHasValue()
            ?.let { put("screen_title", it) }

        eventProperties.findProperty<EventProperty.SourceType>()?.value?.takeIfHasValue()
            ?.let { put("section_type", it) }

        eventProperties.findProperty<EventProperty.ListStyle>()?.value?.takeIfNotEmpty()
            ?.let { put("section_style", it) }

        eventProperties.findProperty<EventProperty.ListIndex>()?.value?.let {
            // The raw list index is used here, unlike search_rank, which adds one.
            put("section_rank", it)
        }

        eventProperties.findProperty<EventProperty.IsContinuousPlayEnabled>()?.value?.let {
            put("is_continuous_play", it)
        }

        eventProperties.findProperty<EventProperty.IsDirectPlayEnabled>()?.value?.let {
            put("is_direct_play", it)
        }

        eventProperties.findProperty<EventProperty.IsBehindWall>()?.value?.let {
            put("is_behind_wall", it)
        }

        eventProperties.findProperty<EventProperty.DynamicRecommendation>()?.value?.let {
            put("is_dynamic_recommendation", it)
        }
    }

    /**
     * Content identity fields shared by screen views and tile clicks. Each is added only when its
     * property is present and non-empty.
     */
    private fun Event.getContentEventProperties() = buildMap<String, Any> {
        eventProperties.findProperty<EventProperty.ProgramId>()?.value?.takeIfNotEmpty()
            ?.let { put("content_id", it) }

        eventProperties.findProperty<EventProperty.Title>()?.value?.takeIfHasValue()
            ?.let { put("content_title", it) }

        eventProperties.findProperty<EventProperty.TopicName>()?.value?.takeIfHasValue()
            ?.let { put("content_topic", it) }

        eventProperties.findProperty<EventProperty.TileType>()?.value?.takeIfHasValue()
            ?.let { put("content_type", it) }
    }

    /**
     * Sends the cached identity along with traits built from params and the cache. Any extra
     * traits are merged last and replace equal keys. Every call also prolongs the session.
     */
    private fun updateUserTraits(traits: Map<String, String>? = null) {
        // This local value shadows the field, so the field is reached below through
        // this@HightouchAnalytic.
        val userId = userId.takeIfHasValue()
        val email = email?.takeIfHasValue()
        val userTraits = buildMap<String, Any> {
            params.deviceId?.takeIfNotEmpty()?.let { put("device_id", it) }
            gppString?.takeIfHasValue()?.let { put("opt_privacy_string", it) }
            userName?.takeIfHasValue()?.let { put("first_name", it) }
            adobeConfig.marketingCloudId?.takeIfNotEmpty()?.let { put("adobe_analytics_id", it) }

            // Newsletter status is reported only on mobile platforms for TVE brands.
            if (params.platform.isMobile && params.brand.isTVE) {
                newsletterStatus?.takeIfNotEmpty()?.let { put("newsletter_status", it) }
            }

            if (params.brand.isTVE) {
                mvpdStatus?.let { put("is_mvpd_authenticated", it) }
                mvpdProviderName?.takeIfHasValue()?.let { put("mvpd_provider_name", it) }

                if (isUserAuthStateChecked) {
                    // Reads the field rather than the filtered local, with the same non-empty test
                    // as getDefaultEventProperties.
                    put("is_signed_into_profile", !this@HightouchAnalytic.userId.isNullOrEmpty())
                }
            }
        }

        client.sendUserIdentity(
            userId = userId,
            email = email,
            traits = userTraits + (traits ?: emptyMap()),
        )

        sessionManager.prolongSession()
    }

    /**
     * Processes user property updates from the action channel.
     *
     * @param property The user property to update
     */
    private fun processPropertyUpdate(property: UserProperty<*>) {
        // Only updates the cache. Nothing is sent until the next traits update or the next event
        // builds its properties. Property types not listed are ignored.
        when (property) {
            is UserProperty.GigyaId -> userId = property.value
            is UserProperty.Email -> email = property.value
            is UserProperty.UserName -> userName = property.value
            is UserProperty.NewsletterStatus -> {
                // A null or false value is stored as "not subscribed".
                newsletterStatus =
                    if (property.value == true) {
                        "subscribed"
                    } else {
                        "not subscribed"
                    }
            }
            is UserProperty.MvpdStatus -> mvpdStatus = property.value
            is UserProperty.MvpdProviderName -> mvpdProviderName = property.value
            else -> Unit
        }
    }

    /**
     * The when covers every PlatformType, so adding a platform without a label here does not
     * compile.
     */
    private fun PlatformType.getValue() =
        when (this) {
            PlatformType.FIRE_TV -> "FireTV"
            PlatformType.ANDROID_TV -> "Google TV"
            PlatformType.ANDROID -> "Android"
        }

    /**
     * The when covers every BrandType, so each brand needs a label here.
     */
    private fun BrandType.getValue() =
        when (this) {
            BrandType.HISTORY -> "history"
            BrandType.LIFETIME -> "lifetime"
            BrandType.AETV -> "aetv"
            BrandType.FYI -> "fyi"
            BrandType.LMC -> "lmc"
            BrandType.CRIME_CENTRAL -> "aecc"
            BrandType.HISTORY_VAULT -> "historyvault"
        }

    /**
     * Wraps each public call so that events, progress and property updates share one queue and are
     * applied in call order.
     */
    private sealed class AnalyticsAction {

        data class SendEvent(val event: Event) : AnalyticsAction()

        data class UpdateProgress(val progress: Second) : AnalyticsAction()

        data class UpdateProperty(val property: UserProperty<*>) : AnalyticsAction()
    }

    companion object {
        /**
         * 5 × 60,000 gives 300,000 ms.
         */
        private const val MOBILE_SESSION_TIMEOUT_MS = 5 * 60_000L

        private const val CTV_SESSION_TIMEOUT_MS = 30 * 60_000L
    }
}
