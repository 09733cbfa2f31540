/*
 * Feeds the older player's video analytics events to Adobe's MediaHeartbeat. HeartbeatDelegateImpl
 * gives the heartbeat the content playhead from the stats provider. HeartbeatExecutor handles each
 * event list once every verifier accepts it, turning it into one of three things: a session start
 * with its media object followed by play, a session end, or one of the mapped tracked events with
 * its info object. The transformer turns the list into a string map, which builds those objects
 * and also goes along as context data.
 */
package tracking

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsExecutor
import com.prinoza.mobile.domain.boundaries.videoplayer.IVideoStatsProvider
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents
import analytics.AnalyticsDataMapStringTransformer
import analytics.AnalyticsEventVerifier

/** The older player's Adobe media heartbeat tracking. */
object HeartbeatTrackers {
    /** The heartbeat reads the content playhead from the player. */
    class HeartbeatDelegateImpl(private val statsProvider: IVideoStatsProvider) : MediaHeartbeat.MediaHeartbeatDelegate {
        /**
         * Read fresh on each call, as the content position in seconds.
         */
        override fun getCurrentPlaybackTime(): Double = statsProvider.contentPositionSeconds
    }

    /**
     * Turns the video events into heartbeat calls; the event's attributes go along as context
     * data, and make the info object an ad break, ad or chapter start needs. Events the heartbeat
     * has no call for are not sent.
     */
    class HeartbeatExecutor(
            private val transformer: AnalyticsDataMapStringTransformer<String>,
            private val mediaHeartbeat: MediaHeartbeat,
            private val verifiers: List<AnalyticsEventVerifier>,
            private val logger: ILogger
    ) : IAnalyticsExecutor {
        /**
         * Keys are the incoming event names. An event that is neither here nor a session start or
         * end is dropped by the else branch. For example, "Ad Start" becomes AdStart, which also
         * gets an ad object from infoOf.
         */
        private val events = mapOf(
                "Ad Break Start" to MediaHeartbeat.Event.AdBreakStart,
                "Ad Break Complete" to MediaHeartbeat.Event.AdBreakComplete,
                "Ad Start" to MediaHeartbeat.Event.AdStart,
                "Ad Complete" to MediaHeartbeat.Event.AdComplete,
                "Chapter Start" to MediaHeartbeat.Event.ChapterStart,
                "Chapter Complete" to MediaHeartbeat.Event.ChapterComplete,
                "Bitrate change" to MediaHeartbeat.Event.BitrateChange
        )

        /**
         * Marks this executor as the heartbeat one among the supported executors.
         */
        override fun getType() = AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT

        override fun execute(data: List<AnalyticsDataEntity>) {
            // A single rejecting verifier drops the whole event before anything is sent.
            if (verifiers.any { !it.verify(data) }) return
            // The event name is read from the first entry only.
            val name = data[0].eventName
            val attributes = transformer.transform(data)
            logger.d("heartbeat: $name", false)
            when (name) {
                AnalyticsEvents.EVENT_SESSION_START -> {
                    // The title falls back from the episode title to the clip title. A missing or
                    // non-numeric duration becomes 0.0, and the stream type is fixed to "vod".
                    mediaHeartbeat.trackSessionStart(MediaHeartbeat.createMediaObject(
                            attributes[AnalyticsEvents.VIDEO_EPISODE_TITLE] ?: attributes[AnalyticsEvents.VIDEO_CLIP_TITLE],
                            attributes[AnalyticsEvents.VIDEO_ID],
                            attributes[AnalyticsEvents.VIDEO_DURATION]?.toDoubleOrNull() ?: 0.0,
                            "vod",
                            MediaHeartbeat.MediaType.Video), attributes)
                    // Play is sent right after the session start, within the same event.
                    mediaHeartbeat.trackPlay()
                }
                // A session end sends no context data.
                AnalyticsEvents.EVENT_SESSION_END -> mediaHeartbeat.trackSessionEnd()
                else -> events[name]?.let { mediaHeartbeat.trackEvent(it, infoOf(it, attributes), attributes) }
            }
        }

        /** The info object an ad break, ad or chapter start needs; other events take none. */
        private fun infoOf(event: MediaHeartbeat.Event, attributes: Map<String, String>): MediaObject? = when (event) {
            // Missing or non-numeric positions default to 1 and times to 0.0. For example, an ad
            // break with no position attribute is created at position 1 with start time 0.0.
            MediaHeartbeat.Event.AdBreakStart -> MediaHeartbeat.createAdBreakObject(attributes[AnalyticsEvents.AD_BREAK_NAME],
                    attributes[AnalyticsEvents.AD_BREAK_POSITION]?.toLongOrNull() ?: 1L,
                    attributes[AnalyticsEvents.AD_BREAK_START_TIME]?.toDoubleOrNull() ?: 0.0)
            MediaHeartbeat.Event.AdStart -> MediaHeartbeat.createAdObject(attributes[AnalyticsEvents.AD_NAME], attributes[AnalyticsEvents.AD_ID],
                    attributes[AnalyticsEvents.AD_POSITION]?.toLongOrNull() ?: 1L,
                    attributes[AnalyticsEvents.AD_LENGTH]?.toDoubleOrNull() ?: 0.0)
            // The chapter length is passed as 0.0; only the name, position and start time come
            // from the attributes.
            MediaHeartbeat.Event.ChapterStart -> MediaHeartbeat.createChapterObject(attributes[AnalyticsEvents.ATTRIBUTE_CHAPTER_NAME],
                    attributes[AnalyticsEvents.ATTRIBUTE_CHAPTER_POSITION]?.toLongOrNull() ?: 1L, 0.0,
                    attributes[AnalyticsEvents.ATTRIBUTE_CHAPTER_START_TIME]?.toDoubleOrNull() ?: 0.0)
            else -> null
        }
    }
}
