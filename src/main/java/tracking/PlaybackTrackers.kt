/*
 * Reports the older player's playback to the NielsenClient. NielsenExecutor takes verified event
 * lists and turns them into a string map with the transformer. A session start calls play with the
 * series title as channel name, then loads content metadata. An ad start loads midroll metadata,
 * the end of an ad break reloads the content metadata, and a session end ends measuring.
 * ContentPlayheadPositionProvider supplies the playhead reported after every event except a
 * session end.
 */
package tracking

import com.prinoza.android.tveapps.analytics.nielsen.NielsenClient
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsExecutor
import com.prinoza.mobile.domain.boundaries.videoplayer.IVideoStatsProvider
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents
import analytics.AnalyticsDataMapStringTransformer
import analytics.AnalyticsEventVerifier
import org.json.JSONObject

/** The older player's audience measurement (the program's [NielsenClient]). */
object PlaybackTrackers {
    /** The content playhead in whole seconds, as the measurement SDK takes it. */
    class ContentPlayheadPositionProvider(private val statsProvider: IVideoStatsProvider) {
        /**
         * toLong truncates, so 12.9 seconds is reported as Second(12).
         */
        fun position(): Second = Second(statsProvider.contentPositionSeconds.toLong())
    }

    /**
     * Starts measuring at a session start (the video's metadata), switches to an ad's metadata
     * and back, and ends with the session; every event reports the content playhead.
     */
    class NielsenExecutor(
            private val nielsenApi: NielsenClient,
            private val positionProvider: ContentPlayheadPositionProvider,
            private val transformer: AnalyticsDataMapStringTransformer<String>,
            private val verifiers: List<AnalyticsEventVerifier>
    ) : IAnalyticsExecutor {
        override fun getType() = AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN

        /**
         * Rebuilt from the attributes each time it is needed; the title falls back from the
         * episode title to the clip title.
         */
        private fun content(attributes: Map<String, String>) = JSONObject()
                .put("type", "content")
                .put("assetid", attributes[AnalyticsEvents.VIDEO_ID])
                .put("program", attributes[AnalyticsEvents.VIDEO_SERIES_TITLE])
                .put("title", attributes[AnalyticsEvents.VIDEO_EPISODE_TITLE] ?: attributes[AnalyticsEvents.VIDEO_CLIP_TITLE])
                .put("length", attributes[AnalyticsEvents.VIDEO_DURATION])

        override fun execute(data: List<AnalyticsDataEntity>) {
            // One rejecting verifier drops the event, including its playhead update.
            if (verifiers.any { !it.verify(data) }) return
            val attributes = transformer.transform(data)
            // Names not matched here still fall through to the playhead update below.
            when (data[0].eventName) {
                AnalyticsEvents.EVENT_SESSION_START -> {
                    nielsenApi.play(JSONObject().put("channelName", attributes[AnalyticsEvents.VIDEO_SERIES_TITLE]))
                    nielsenApi.loadMetadata(content(attributes))
                }
                "Ad Start" -> nielsenApi.loadMetadata(JSONObject().put("type", "midroll").put("assetid", attributes[AnalyticsEvents.AD_ID]))
                "Ad Break Complete" -> nielsenApi.loadMetadata(content(attributes))
                AnalyticsEvents.EVENT_SESSION_END -> {
                    nielsenApi.end()
                    // Returning here skips the playhead update, so nothing is reported after end.
                    return
                }
            }
            nielsenApi.setPlayheadPosition(positionProvider.position())
        }
    }
}
