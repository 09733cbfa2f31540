/*
 * Builds the player's VideoDetails from a GraphQL Video and turns the many nullable API fields
 * into values the player can use directly. Text is HTML-decoded with fromHtml and falls back to an
 * empty string, flags fall back to false, and times become Second values. Most derived values come
 * from the shared extension helpers in the mapper package. ResProvider supplies the closed-caption
 * label for the info line.
 */
package com.prinoza.android.tveapps.core.domain.mapper.player

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getEndCreditsStartTime
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviewImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.mapper.getVideoGenre
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.player.Chapter
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second
import graphql.core.model.Video

/** A GraphQL video as the player plays it. */
class VideoDetailsDomainMapper(
    private val resProvider: ResProvider,
) : DomainMapper<Video, VideoDetails> {

    /**
     * The mapper keeps no state between calls, so one instance can map any number of videos.
     */
    override fun invoke(model: Video): VideoDetails {
        // The show name comes from the first parent that has a title: series first, then movie,
        // then special. A movie video with no series gets the movie title, and a video with none
        // of the three gets an empty string. The same value fills both showName and
        // upNextShowName.
        val showName = (model.series?.title ?: model.movie?.title ?: model.special?.title)?.fromHtml().orEmpty()
        // A missing originalAirDate becomes 0 and pplId keeps just the first id. A null chapters
        // list stays null rather than empty. A chapter with no start or end time gets 0 seconds,
        // and a chapter with no position takes its list index, so the third chapter gets 2.
        return VideoDetails(
            id = model.id,
            programId = model.programId.orEmpty(),
            title = model.title?.fromHtml().orEmpty(),
            seasonAndEpisode = model.getSeasonAndEpisode(),
            showName = showName,
            episodeName = model.episode?.title?.fromHtml().orEmpty(),
            duration = model.duration.second,
            progressPosition = model.progress?.position?.second ?: Second.zero,
            percentageProgress = PercentProgress(model.getCurrentProgress()),
            isLongForm = model.isLongForm ?: false,
            isBehindWall = model.isBehindWall ?: false,
            restrictionId = model.restrictionId,
            rating = model.rating.orEmpty(),
            genres = model.getGenresString(),
            genresList = model.getVideoGenre(),
            info = model.getInfoString(resProvider.getString(R.string.cc)),
            description = model.description?.fromHtml().orEmpty(),
            airDate = model.originalAirDate ?: 0,
            amazonA9Genres = model.amazonA9Genres?.filterNotNull().orEmpty(),
            network = model.network.orEmpty(),
            endCreditsStartTime = model.getEndCreditsStartTime(),
            previewImageUrl = model.images.getPreviewImageUrl(),
            publicUrl = model.publicUrl,
            episodeNumber = model.tvSeasonEpisodeNumber,
            seasonNumber = model.tvSeasonNumber,
            chapters = model.chapters?.mapIndexed { index, chapter ->
                Chapter(
                    startTime = (chapter.startTime ?: 0f).second,
                    endTime = (chapter.endTime ?: 0f).second,
                    position = chapter.position ?: index,
                )
            },
            type = model.getVideoType(),
            pplId = model.pplId?.firstOrNull(),
            upNextShowName = showName,
            analyticsMediaTitle = model.analyticsMediaTitle.orEmpty(),
            analyticsVideoCategory = model.analyticsVideoCategory.orEmpty(),
            isFastFollow = model.isFastFollow ?: false,
            supplierName = model.supplierName,
            supportAudioDescription = model.vdsEnabled ?: false,
            isClosedCaption = model.isClosedCaption,
            seriesId = model.seriesId,
        )
    }
}
