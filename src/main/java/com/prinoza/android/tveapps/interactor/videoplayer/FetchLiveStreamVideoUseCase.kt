/*
 * Produces the live-TV Video from now-playing data. It picks the listing that should currently be
 * on air, transforms that listing into a Video and replaces the Video's public URL with the
 * configured live stream URL.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import graphql.core.model.Episode
import graphql.core.model.NowPlaying
import graphql.core.model.NowPlayingListing
import graphql.core.model.Video
import io.reactivex.Single
import nowplaying.NowPlayingTransformer
import yoga.ReactiveYogaService
import java.util.Calendar
import java.util.TimeZone

class FetchLiveStreamVideoUseCase(
    private val nowPlayingTransformer: NowPlayingTransformer,
    private val liveTvUrl: String,
    private val reactiveYogaService: ReactiveYogaService
) {

    fun execute(): Single<Video> {
        return reactiveYogaService.nowPlaying
            .map { getProgramId(it) }
            .map { nowPlayingTransformer.transform(it) }
            .map { it.copy(publicUrl = liveTvUrl) }
    }

    // Picks the up-next listing once the current one has ended, or an empty listing if none is present
    private fun getProgramId(nowPlaying: NowPlaying): NowPlayingListing {
        // timeInMillis counts from the epoch whatever the time zone, so this is epoch seconds,
        // which is the unit endTime is compared in.
        val now = (Calendar.getInstance(TimeZone.getTimeZone("EST")).timeInMillis) / 1000
        // A missing end time counts as 0, so the up-next listing is chosen.
        val cEnd = nowPlaying.nowPlaying?.endTime?.toLong() ?: 0L
        var current = when {
            now >= cEnd -> nowPlaying.upNext
            else -> nowPlaying.nowPlaying
        }
        return when (current) {
            null -> {
                // When there is no listing, a placeholder with empty strings is built, with an
                // episode whose first field is empty and whose other fields are null, so the
                // transform still receives input.
                val episode = Episode(
                    "", null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null
                )
                current = NowPlayingListing("", "", "", episode)
                current
            }
            else -> {
                current
            }
        }
    }
}
