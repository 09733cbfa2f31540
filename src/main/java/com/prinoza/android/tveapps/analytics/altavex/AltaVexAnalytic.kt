/*
 * Translates app analytics events into calls on an AltaVexAnalyticClient: player init and release,
 * video session start, ad start and completion, and readiness of the ads loader and stream
 * manager. Each event carries a list of EventProperty values, and the needed ones are picked by
 * type, taking the first match. The ExoPlayer from an ExoPlayerInit event is kept weakly and
 * handed to the client when a later VideoSessionStart arrives, so a player is passed only if the
 * init event comes first. User property updates forward only the GigyaId to the client.
 */
package com.prinoza.android.tveapps.analytics.altavex

import androidx.media3.exoplayer.ExoPlayer
import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.AltaVexParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.altavex.qubit.ep.ContentMetadata
import java.lang.ref.WeakReference

class AltaVexAnalytic(
    params: AltaVexParams,
    private val client: AltaVexAnalyticClient
) : Analytic<AltaVexParams>(params) {

    /**
     * Set by ExoPlayerInit and cleared by ExoPlayerRelease; it is weak so this object does not
     * keep the player alive, and get() yields null once the player is collected.
     */
    private var exoPlayer: WeakReference<ExoPlayer>? = null

    override fun sendEvent(event: Event) {
        when (event) {
            is Event.ExoPlayerInit -> {
                val playerProperty =
                    event.eventProperties.filterIsInstance<EventProperty.ExoPlayer>()
                        .firstOrNull()
                // If the event has no ExoPlayer property, or its value is null, any earlier
                // reference is replaced with null.
                exoPlayer = playerProperty?.value?.let { WeakReference(it) }
                client.init()
            }
            is Event.ExoPlayerRelease -> {
                exoPlayer = null
                client.endVideoSession()
            }
            is Event.VideoSessionStart -> {
                // init is called here too, so the client is set up even when no ExoPlayerInit
                // event came first, matching the rule that init precedes startVideoSession.
                client.init()
                startVideoSession(event.eventProperties)
            }
            is Event.AdStarted -> startTrueXAd(event.eventProperties)
            is Event.StreamManagerReady -> {
                val streamManagerProperty =
                    event.eventProperties.filterIsInstance<EventProperty.StreamManager>()
                        .firstOrNull()
                client.initStreamManager(streamManagerProperty?.value)
            }
            is Event.AdsLoaderReady -> {
                val adsLoaderProperty =
                    event.eventProperties.filterIsInstance<EventProperty.AdsLoader>().firstOrNull()
                client.initAdsLoader(adsLoaderProperty?.value)
            }
            is Event.AdComplete -> {
                client.reportStartAfterAdBreakEnded()
            }
            else -> { /* Do nothing */
            }
        }
    }

    private fun startTrueXAd(eventProperties: List<EventProperty<*>>) {
        val isTrueXProperty = eventProperties.filterIsInstance<EventProperty.IsTrueXAd>().firstOrNull()
        // Only an explicit true counts; a missing property or a false value reports nothing.
        if (isTrueXProperty?.value == true) {
            client.trueXAdStarted()
        }
    }

    private fun startVideoSession(eventProperties: List<EventProperty<*>>) {
        val contentMetadata = createContentMetadata(eventProperties)
        // A missing url, id, title or pplId becomes an empty string, while isBehindWall and
        // streamId stay null so the client can skip them; isLiveTv defaults to false.
        val url = eventProperties.filterIsInstance<EventProperty.VideoUrl>().firstOrNull()?.value
            ?: ""
        val id = eventProperties.filterIsInstance<EventProperty.VideoId>().firstOrNull()?.value
            ?: ""
        val title = eventProperties.filterIsInstance<EventProperty.VideoTitle>().firstOrNull()?.value
            ?: ""
        val pplId = eventProperties.filterIsInstance<EventProperty.VideoPplId>().firstOrNull()?.value
            ?: ""
        val isBehindWall = eventProperties.filterIsInstance<EventProperty.IsBehindWall>().firstOrNull()?.value
        val streamId = eventProperties.filterIsInstance<EventProperty.StreamId>().firstOrNull()?.value
        val isLiveTv = eventProperties.filterIsInstance<EventProperty.IsLiveStream>().firstOrNull()?.value
            ?: false
        client.startVideoSession(
            exoPlayer = exoPlayer?.get(),
            url = url,
            id = id,
            title = title,
            metadata = contentMetadata,
            pplId = pplId,
            isBehindWall = isBehindWall,
            streamId = streamId,
            isLiveTv = isLiveTv
        )
    }

    /**
     * Any other user property type is ignored.
     */
    override fun <T> updateProperty(property: UserProperty<T>) {
        when (property) {
            is UserProperty.GigyaId -> {
                client.setUserId(property.value)
            }
            else -> { /* Do nothing */ }
        }
    }

    private fun createContentMetadata(eventProperties: List<EventProperty<*>>): ContentMetadata {
        val contentMetadata = ContentMetadata()

        // Every property is visited, so with duplicates the last one wins here, while the
        // firstOrNull lookups in startVideoSession keep the first: titles "A" then "B" give title
        // "A" but assetName "B".
        eventProperties.forEach {
            when (it) {
                is EventProperty.ShowName -> contentMetadata.seriesTitle = it.value
                is EventProperty.SeasonNumber -> contentMetadata.season = it.value
                is EventProperty.EpisodeNumber -> contentMetadata.episodeNumber = it.value
                is EventProperty.VideoTitle -> contentMetadata.assetName = it.value
                is EventProperty.VideoContentType -> contentMetadata.contentType = it.value.value
                is EventProperty.VideoId -> contentMetadata.videoId = it.value
                is EventProperty.VideoPplId -> contentMetadata.assetId = it.value
                is EventProperty.VideoGenre -> contentMetadata.genre = it.value
                else -> {}
            }
        }

        return contentMetadata
    }

}
