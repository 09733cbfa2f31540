/*
 * Turns playback and ad events into calls on a NielsenClient, keeping session state across calls.
 * A session start sends play, then content metadata, which is cached. An ad pod sets the ad flags,
 * each ad start loads ad metadata, and the pod end reloads the cached content metadata. The
 * updateProgress and updateAdProgress methods forward playheads at most once per interval each,
 * gated by session start and ad playback. VideoSessionStart must come before content playheads
 * count, and AdPodStarted must come before AdStarted for the ad type to be right.
 */
package com.prinoza.android.tveapps.analytics.nielsen

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.NielsenParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.provider.TimeProvider
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import java.text.SimpleDateFormat
import java.util.Locale

class NielsenAnalytic(
    params: NielsenParams,
    private val client: NielsenClient,
    private val timeProvider: TimeProvider
) : Analytic<NielsenParams>(params), KoinComponent {

    companion object {
        /**
         * The minimum gap between two playhead reports, timed separately for content and for ads.
         */
        val PLAYHEAD_UPDATE_INTERVAL: Millisecond = 1.second.toMillis()
    }

    private var lastPlayheadUpdateTime: Millisecond = Millisecond.zero
    private var lastAdPlayheadUpdateTime: Millisecond = Millisecond.zero

    private var isAdPlaying: Boolean = false
    private var isPreroll: Boolean = false
    private var isSessionStarted: Boolean = false

    private var videoMetadata: JSONObject? = null
    /**
     * Set on every updateProgress call, even before a session starts, and read when VideoCompleted
     * decides whether to report an end.
     */
    private var playbackPosition: Second = Second.MAX_VALUE

    override fun sendEvent(event: Event) {
        when (event) {
            is Event.VideoSessionStart -> {
                // The channelName comes from the first VideoTitle property; with no such property
                // org.json leaves the key out.
                val channelInfo = JSONObject().put(
                    "channelName",
                    event.eventProperties.firstOrNull { it is EventProperty.VideoTitle }?.value
                )
                client.play(channelInfo)

                // The metadata is cached below so that AdPodEnded can restore content metadata
                // after ads.
                val videoMetaData = toVideoMetadata(event.eventProperties)
                client.loadMetadata(videoMetaData)

                videoMetadata = videoMetaData
                isSessionStarted = true
            }
            is Event.VideoResumed -> {
                // A resume during an ad pod leaves the ad metadata in place; AdPodEnded reloads
                // the content metadata later.
                if (!isAdPlaying) {
                    client.loadMetadata(toVideoMetadata(event.eventProperties))
                }
            }
            is Event.VideoPaused -> {
                client.stop()
            }
            is Event.VideoCompleted -> {
                // A missing duration counts as zero seconds.
                val videoDuration = event.eventProperties
                    .firstOrNull { it is EventProperty.VideoDuration }
                    ?.let { (it as EventProperty.VideoDuration).value.toSecond() }
                    ?: Second.zero
                val isLongForm = event.eventProperties
                    .firstOrNull { it is EventProperty.IsLongForm }
                    ?.let { (it as EventProperty.IsLongForm).value }
                    ?: false
                // Only report the end when playback stopped within this margin of the duration
                val videoEndMargin = if(isLongForm) 30 else 1
                // For example, a long-form duration of 1800s with position 1785s gives 15 < 30, so
                // end is sent; a short-form position of 1798s gives 2 ≥ 1, so it is not.
                if ((videoDuration - playbackPosition).abs() < videoEndMargin.second) {
                    client.end()
                }

                // Only the content playhead timer is reset here; isPreroll and the ad timer are
                // reset by AdPodEnded.
                lastPlayheadUpdateTime = Millisecond.zero
                isAdPlaying = false
                videoMetadata = null
                isSessionStarted = false
                playbackPosition = Second.MAX_VALUE
            }
            is Event.AdPodStarted -> {
                isAdPlaying = true
                // Without an IsPreRoll property the pod counts as midroll in toAdMetadata.
                isPreroll = event.eventProperties
                    .firstOrNull { it is EventProperty.IsPreRoll }
                    ?.let { (it as EventProperty.IsPreRoll).value }
                    ?: false
            }
            is Event.AdStarted -> {
                val adMetaData = toAdMetadata(event.eventProperties)
                client.loadMetadata(adMetaData)
            }
            is Event.AdPodEnded -> {
                isAdPlaying = false
                isPreroll = false
                // Resetting the timer lets the first ad playhead of the next pod be sent at once.
                lastAdPlayheadUpdateTime = Millisecond.zero

                // Nothing is reloaded if no session has started, or after VideoCompleted cleared
                // the cache.
                videoMetadata?.let {
                    client.loadMetadata(it)
                }
            }
            is Event.AdComplete -> {
                client.stop()
            }
            else -> {
                // no-op
            }
        }
    }

    override fun updateProgress(progress: Second) {
        playbackPosition = progress
        if (!isSessionStarted) return
        // For example, with the last report at 4200ms and now 5000ms, 800 < 1000, so this call is
        // dropped.
        if (timeProvider.currentTime() - lastPlayheadUpdateTime >= PLAYHEAD_UPDATE_INTERVAL) {
            lastPlayheadUpdateTime = timeProvider.currentTime()
            client.setPlayheadPosition(progress)
        }
    }

    override fun updateAdProgress(event: Event.AdProgress) {
        // Ad playheads are reported only between AdPodStarted and AdPodEnded.
        if (!isAdPlaying) return
        if (timeProvider.currentTime() - lastAdPlayheadUpdateTime >= PLAYHEAD_UPDATE_INTERVAL) {
            lastAdPlayheadUpdateTime = timeProvider.currentTime()

            val adPlayhead = event.eventProperties
                .firstOrNull { it is EventProperty.AdPodProgressPosition }
                ?.let { (it as EventProperty.AdPodProgressPosition).value }
                .second

            client.setPlayheadPosition(adPlayhead)
        }
    }

    override fun <T> updateProperty(property: UserProperty<T>) {
        // No need to handle this
    }

    /**
     * Builds content metadata with fixed type and adloadtype entries and maps known properties
     * onto keys; a repeated property overwrites the earlier value.
     */
    private fun toVideoMetadata(properties: List<EventProperty<*>>): JSONObject =
        JSONObject().apply {
            put("type", "content")
            put("adloadtype", "2")

            properties.forEach {
                when (it) {
                    is EventProperty.VideoId -> put("assetid", it.value)
                    is EventProperty.IsLongForm ->
                        put("isfullepisode",
                            if (it.value) "y"
                            else "n"
                        )
                    is EventProperty.VideoDuration ->
                        put("length", it.value.toSecond().value.toString())
                    is EventProperty.DigitalAirDate ->
                        put("airdate", toNielsenDateFormat(it.value))
                    is EventProperty.VideoTitle -> put("title", it.value)
                    is EventProperty.ShowName -> put("program", it.value)
                    else -> {
                        // no-op
                    }
                }
            }
        }

    /**
     * The type uses isPreroll as it stands at call time, so it depends on the preceding
     * AdPodStarted.
     */
    private fun toAdMetadata(properties: List<EventProperty<*>>): JSONObject =
        JSONObject().apply {
            put(
                "type",
                if (isPreroll) "preroll" else "midroll"
            )

            properties.forEach {
                when (it) {
                    is EventProperty.AdId -> put("assetid", it.value)
                    else -> {
                        // no-op
                    }
                }
            }
        }

    /**
     * Takes epoch milliseconds and formats them in the device's default time zone. The pattern has
     * a space between the day and the hour.
     */
    private fun toNielsenDateFormat(date: Long): String =
        SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.US)
            .format(date)
}
