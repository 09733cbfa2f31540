/*
 * Maps a nullable NowPlaying schedule entry into one VideoDetails record for live playback. invoke
 * builds the stream URL and network name once, then sends Movie, Special and Episode programs to
 * matching convertToVideoDetails overloads and builds a bare LIVE item for anything else. Each
 * overload gives a fixed 24-hour duration, turns the now-playing and up-next start and end strings
 * into parsed seconds passed through toMillis, and resolves an up-next show name. The vendor
 * config is fetched lazily on first use and cached for the mapper's lifetime, and genres go
 * through the shared filterGenres and toGenresString helpers.
 */
package com.prinoza.android.tveapps.core.domain.mapper.player

import android.net.Uri
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second
import graphql.core.model.Config
import graphql.core.model.Episode
import graphql.core.model.Movie
import graphql.core.model.NowPlaying
import graphql.core.model.Special
import graphql.core.model.VendorLiveTv
import graphql.core.model.VideoType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The only state is the injected providers and the cached config, so one instance can map many
 * NowPlaying values in any order.
 */
class LiveTvDomainMapper constructor(
    private val configRepository: ConfigRepository,
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider
) : DomainMapper<NowPlaying?, VideoDetails> {

    companion object{
        /**
         * 24 × 3600 = 86400 seconds; every Movie, Special or Episode item gets this duration
         * whatever its scheduled start and end times are.
         */
        private val liveTVDuration: Second = TimeUnit.HOURS.toSeconds(24).second
    }

    /**
     * The first invoke blocks its calling thread in runBlocking until getConfig returns. Later
     * calls reuse that result, a null one included, so a config that arrives or changes afterwards
     * is not seen by this instance.
     */
    private val config: Config? by lazy {
        runBlocking { configRepository.getConfig() }
    }

    /**
     * Declared as an operator so callers can apply the mapper directly as mapper(nowPlaying); it
     * never returns null, even for a null input.
     */
    override operator fun invoke(input: NowPlaying?): VideoDetails {
        // Rebuilt on every call, including for the fallback item, so every branch shares the same
        // publicUrl.
        val videoLiveUrl = buildLiveUrl(config?.vendor?.livetv)
        // The upper-cased brand id becomes the network value on every item this mapper returns.
        val brandName = buildProvider.brand.id.uppercase()

        // A missing input, a missing program or any program type other than Movie, Special or
        // Episode still yields a LIVE item. It carries the stream URL and network, so playback can
        // start without program metadata.
        return when (val program = input?.nowPlaying?.program){
            is Movie -> convertToVideoDetails(program, videoLiveUrl, brandName, input)
            is Special -> convertToVideoDetails(program, videoLiveUrl, brandName, input)
            is Episode -> convertToVideoDetails(program, videoLiveUrl, brandName, input)
            else -> VideoDetails(
                id = "",
                title = "",
                seasonAndEpisode = "",
                showName = "",
                episodeName = "",
                duration = Second.zero,
                progressPosition = Second.zero,
                isLongForm = false,
                isBehindWall = true,
                restrictionId = null,
                rating = "",
                genres = "",
                genresList = emptyList(),
                info = "",
                description = "",
                airDate = 0,
                amazonA9Genres = emptyList(),
                network = brandName,
                endCreditsStartTime = Second.zero,
                previewImageUrl = "",
                publicUrl = videoLiveUrl,
                videoContentType = VideoContentType.LIVE,
                seasonNumber = 0,
                episodeNumber = 0
            )
        }
    }

    /**
     * Movies have no series, so seasonAndEpisode, showName and episodeName stay empty and
     * seasonNumber and episodeNumber stay 0. The movie's own decoded title serves as both title
     * and analyticsMediaTitle.
     */
    private fun convertToVideoDetails(
        item: Movie,
        videoLiveUrl: String,
        brandName: String,
        nowPlaying: NowPlaying?,
    ): VideoDetails {

        // The up-next name is the series title when the next program is an Episode, and the
        // program's own title otherwise. A missing upNext, a null program or a null title all give
        // an empty string rather than null.
        val up = nowPlaying?.upNext?.let {
            // This inner up shadows the outer val. It holds the raw program and exists only inside
            // the let block.
            when (val up = it.program) {
                is Episode -> up.series?.title?.fromHtml().orEmpty()
                else -> up?.title?.fromHtml().orEmpty()
            }
        }.orEmpty()

        // The four date fields parse their time strings with toLongOrNull, so a missing or
        // non-numeric value such as "12a" yields null rather than throwing. A numeric one, for
        // example "3600", is treated as 3600 seconds and converted with toMillis.
        return VideoDetails(
            id = item.id,
            programId = item.id,
            title = item.title?.fromHtml().orEmpty(),
            seasonAndEpisode = "",
            showName = "",
            episodeName = "",
            rating = item.rating.orEmpty(),
            genres = toGenresString(item.genres),
            genresList = filterGenres(item.genres),
            duration = liveTVDuration,
            progressPosition = Second.zero,
            isLongForm = true,
            isBehindWall = true,
            restrictionId = null,
            info = "",
            description = item.description?.fromHtml().orEmpty(),
            airDate = 0,
            amazonA9Genres = emptyList(),
            network = brandName,
            endCreditsStartTime = Second.zero,
            previewImageUrl = "",
            publicUrl = videoLiveUrl,
            videoContentType = VideoContentType.LIVE,
            seasonNumber = 0,
            episodeNumber = 0,
            type =  VideoType.MOVIE,
            startDate = nowPlaying?.nowPlaying?.startTime?.toLongOrNull()?.second?.toMillis(),
            endDate = nowPlaying?.nowPlaying?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextStartDate = nowPlaying?.upNext?.startTime?.toLongOrNull()?.second?.toMillis(),
            upNextEndDate = nowPlaying?.upNext?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextShowName = up,
            analyticsMediaTitle = item.title?.fromHtml().orEmpty()
        )
    }

    /**
     * Same as the Movie overload except that type is SPECIAL. The named arguments appear in a
     * different order, which has no effect on the result.
     */
    private fun convertToVideoDetails(
        item: Special,
        videoLiveUrl: String,
        brandName: String,
        nowPlaying: NowPlaying?,
    ): VideoDetails {

        // This up-next logic is copied in all three overloads, so a change to how the name is
        // resolved must be made in each one.
        val up = nowPlaying?.upNext?.let {
            when (val up = it.program) {
                is Episode -> up.series?.title?.fromHtml().orEmpty()
                else -> up?.title?.fromHtml().orEmpty()
            }
        }.orEmpty()

        return VideoDetails(
            id = item.id,
            programId = item.id,
            title = item.title?.fromHtml().orEmpty(),
            duration = liveTVDuration,
            progressPosition = Second.zero,
            isLongForm = true,
            isBehindWall = true,
            restrictionId = null,
            rating = item.rating.orEmpty(),
            genres = toGenresString(item.genres),
            genresList = filterGenres(item.genres),
            info = "",
            seasonAndEpisode = "",
            description = item.description?.fromHtml().orEmpty(),
            airDate = 0,
            amazonA9Genres = emptyList(),
            network = brandName,
            endCreditsStartTime = Second.zero,
            previewImageUrl = "",
            publicUrl = videoLiveUrl,
            videoContentType = VideoContentType.LIVE,
            seasonNumber = 0,
            episodeNumber = 0,
            type = VideoType.SPECIAL,
            showName = "",
            episodeName = "",
            startDate = nowPlaying?.nowPlaying?.startTime?.toLongOrNull()?.second?.toMillis(),
            endDate = nowPlaying?.nowPlaying?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextStartDate = nowPlaying?.upNext?.startTime?.toLongOrNull()?.second?.toMillis(),
            upNextEndDate = nowPlaying?.upNext?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextShowName = up,
            analyticsMediaTitle = item.title?.fromHtml().orEmpty()
        )
    }

    /**
     * Only Episode items get season and episode data and a seriesId. All three overloads share the
     * same URL, network, duration and date handling.
     */
    private fun convertToVideoDetails(
        item: Episode,
        videoLiveUrl: String,
        brandName: String,
        nowPlaying: NowPlaying?,
    ): VideoDetails {

        // An episode's own title drives episodeName and analyticsMediaTitle. The series title
        // fills title and showName.
        val epTitle = item.title?.fromHtml().orEmpty()
        // A missing series leaves both title and showName empty, even when the episode itself has
        // a title.
        val showTitle = item.series?.title?.fromHtml().orEmpty()

        val up = nowPlaying?.upNext?.let {
            when (val up = it.program) {
                is Episode -> up.series?.title?.fromHtml().orEmpty()
                else -> up?.title?.fromHtml().orEmpty()
            }
        }.orEmpty()

        // Missing season or episode numbers fall back to 0, which matches the bare fallback item
        // and the Movie and Special items.
        return VideoDetails(
            id = item.id,
            programId = item.id,
            title = showTitle,
            seasonAndEpisode = item.getSeasonAndEpisode(),
            showName = showTitle,
            episodeName = epTitle,
            duration = liveTVDuration,
            progressPosition = Second.zero,
            isLongForm = true,
            isBehindWall = true,
            restrictionId = null,
            rating = item.rating.orEmpty(),
            genres = toGenresString(item.genres),
            genresList = filterGenres(item.genres),
            info = "",
            description = item.description?.fromHtml().orEmpty(),
            airDate = 0,
            amazonA9Genres = emptyList(),
            network = brandName,
            endCreditsStartTime = Second.zero,
            previewImageUrl = "",
            publicUrl = videoLiveUrl,
            videoContentType = VideoContentType.LIVE,
            seasonNumber = item.tvSeasonNumber?.toInt() ?: 0,
            episodeNumber = item.tvSeasonEpisodeNumber?.toInt() ?: 0,
            type = VideoType.EPISODE,
            startDate = nowPlaying?.nowPlaying?.startTime?.toLongOrNull()?.second?.toMillis(),
            endDate = nowPlaying?.nowPlaying?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextStartDate = nowPlaying?.upNext?.startTime?.toLongOrNull()?.second?.toMillis(),
            upNextEndDate = nowPlaying?.upNext?.endTime?.toLongOrNull()?.second?.toMillis(),
            upNextShowName = up,
            analyticsMediaTitle = epTitle,
            seriesId = item.seriesId
        )
    }

    /**
     * Example: [" Drama", null, "", "Comedy "] becomes "Drama, Comedy". A null or empty list gives
     * "".
     */
    private fun toGenresString(genres: List<String?>?): String =
        filterGenres(genres)
            .joinToString(", ")

    // Trims every genre and drops null or blank entries
    private fun filterGenres(genres: List<String?>?): List<String> =
        genres?.mapNotNull { it?.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    /**
     * A null vendor or url parses an empty base, so the result is just the query string. With base
     * "live.m3u8" and switch "s1", the result is "live.m3u8?switch=s1&mbr=true".
     */
    private fun buildLiveUrl(liveModel: VendorLiveTv?): String {
        // buildUpon keeps any query parameters already in the configured url and adds switch and
        // mbr after them. The value of mbr is always "true".
        return Uri.parse(liveModel?.url.orEmpty()).buildUpon()
            .appendQueryParameter("switch", liveModel?.switch)
            .appendQueryParameter("mbr", "true").build().toString()
    }
}
