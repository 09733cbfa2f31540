/*
 * Turns a GraphQL program (episode, movie, series or special) and an optional image-preview
 * function into a WatchItem for display, or into null when the program is filtered out. invoke
 * branches on the program's runtime type. Episodes and series are built inline, while movies and
 * specials go through private map overloads that pass preview-only items to the injected preview
 * mappers. Each branch fills three text slots, a PercentProgress, a MetaInfo and a content
 * description built from ResProvider strings. When the caller supplies an image function, its
 * result replaces the program's own previews.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.buildContentDescription
import com.prinoza.android.tveapps.core.domain.mapper.filterBrandNewSeries
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.let2
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.Episode
import graphql.core.model.Movie
import graphql.core.model.Program
import graphql.core.model.Series
import graphql.core.model.Special

/**
 * Mapper for any program to the WatchItem domain model
 */
class ProgramDomainMapper(
    private val resProvider: ResProvider,
    private val moviePreviewMapper: MoviePreviewDomainMapper,
    private val specialPreviewMapper: SpecialPreviewDomainMapper
) : DomainMapper<Pair<Program, ((Program) -> ImagePreview)?>, WatchItem?> {

    /**
     * Within with(model), first is the program and second is the optional image builder. The
     * result is null for a movie or special that has neither a primary nor a preview video, and
     * for a series that fails filterBrandNewSeries.
     */
    override fun invoke(model: Pair<Program, ((Program) -> ImagePreview)?>): WatchItem? = with(model) {
        when (first) {
            is Episode -> {
                // Stays empty unless the let2 block runs. It is set inside that block, so the
                // spoken season/episode text is only produced alongside the visible label.
                var seasonEpisodeA11Y = ""
                // If let2 yields null, slot2 falls back to an empty string and the description
                // gets no season/episode part.
                val seasonEpisode = let2(
                    (first as Episode).tvSeasonNumber, (first as Episode).tvSeasonEpisodeNumber
                ) { s, e ->
                    seasonEpisodeA11Y =
                        resProvider.getString(R.string.cd_season_episode_number_placeholder, s, e)
                    (first as Episode).getSeasonAndEpisode()
                } ?: ""

                // Titles may contain HTML, so fromHtml decodes them. A null title becomes "",
                // which keeps the slots non-null.
                val seriesTitle = (first as Episode).series?.title?.fromHtml() ?: ""
                val episodeTitle = (first as Episode).title?.fromHtml() ?: ""
                // Progress is always read from primaryVideo, even when video below falls back to
                // previewVideo. getCurrentProgress is called on a nullable receiver here.
                val progress = PercentProgress((first as Episode).primaryVideo.getCurrentProgress())
                // Most of the metadata below reads from this video: primaryVideo when present,
                // otherwise previewVideo.
                val video =
                    (first as Episode).primaryVideo ?: (first as Episode).previewVideo
                // The caller's image function takes priority. Only when no function is passed are
                // the program's own previews used.
                val preview = second?.invoke(first) ?: first.getPreviews()
                // With no primaryVideo but a previewVideo, contentType is PREVIEW and
                // extraContentType is EPISODE. In every other case contentType is EPISODE and
                // extraContentType is null. With no video at all, isBehindWall defaults to false,
                // isLongForm to true and duration to zero.
                val metaData = MetaInfo(
                    videoId = video?.id,
                    title = episodeTitle,
                    showName = seriesTitle,
                    episode = "",
                    info = video?.getInfoString(
                        resProvider.getString(R.string.cc)
                    ) ?: "",
                    genres = video?.getGenresString() ?: "",
                    contentType = ContentType.PREVIEW.takeIf {
                        (first as Episode).primaryVideo == null && (first as Episode).previewVideo != null
                    } ?: ContentType.EPISODE,
                    extraContentType = ContentType.EPISODE.takeIf {
                        (first as Episode).primaryVideo == null && (first as Episode).previewVideo != null
                    },
                    assetId = (first as Episode).id,
                    seriesId = (first as Episode).series?.id,
                    isBehindWall = video?.isBehindWall ?: false,
                    seasonNumber = (first as Episode).tvSeasonNumber,
                    episodeNumber = (first as Episode).tvSeasonEpisodeNumber,
                    videoDuration = video?.durationMillis ?: Millisecond.zero,
                    sponsoredLogo = SponsorLogo(
                        img = (first as Episode).sponsorLogo?.img,
                        text = (first as Episode).sponsorLogo?.text?.fromHtml(),
                        false
                    ),
                    isLongForm = video?.isLongForm ?: true,
                    isComplete = progress.isComplete(),
                    network = video?.network,
                    airDate = video?.originalAirDate,
                    expiryDate = video?.expirationDate,
                )

                // Episode slot layout: series title, then the season/episode label, then the
                // episode title.
                WatchItem(
                    slot1 = seriesTitle,
                    slot2 = seasonEpisode,
                    slot3 = episodeTitle,
                    previewUrls = preview,
                    progress = progress,
                    metaInfo = metaData,
                    contentDescription = with(resProvider) {
                        // Uses the spoken season/episode string rather than the visible label.
                        // Progress here comes from the chosen video.
                        buildContentDescription(
                            seriesTitle,
                            seasonEpisodeA11Y,
                            episodeTitle,
                            video.getCurrentProgress()
                        )
                    },
                )
            }

            is Movie -> {
                //filter those with no video
                if ((first as Movie).primaryVideo == null && (first as Movie).previewVideo == null) {
                    // A movie with no video of either kind produces no item.
                    return null
                }
                // Here at least one video exists; map(Movie) decides between a preview item and a
                // full one.
                map((first as Movie), second)
            }

            is Series -> {
                //filter those not marked as brand new
                if (!(first as Series).filterBrandNewSeries()) {
                    // A series is dropped when filterBrandNewSeries returns false.
                    return null
                }
                // A numeric count such as "3" goes through the episode plurals resource, with 3
                // used as both the quantity and the format argument. A non-numeric count is shown
                // as is, and a missing count becomes "".
                val episodeCount = (first as Series).displayMetadata?.episodeCount
                    ?.toIntOrNull()
                    ?.let {
                        resProvider.getQuantityString(R.plurals.episode, it, it)
                    } ?: (first as Series).displayMetadata?.episodeCount ?: ""
                // Series text and metadata come only from primaryVideo; there is no preview-video
                // fallback as in the episode branch.
                val seriesTitle = (first as Series).title?.fromHtml() ?: ""
                // With no primaryVideo, the progress is whatever getCurrentProgress returns for a
                // null receiver.
                val progress = PercentProgress((first as Series).primaryVideo.getCurrentProgress())
                val preview = second?.invoke(first) ?: first.getPreviews()
                // contentType is always SHOW. isBehindWall and network come from the series
                // itself, not from its video.
                val metaData =
                    MetaInfo(
                        videoId = (first as Series).primaryVideo?.id,
                        title = seriesTitle,
                        showName = "",
                        episode = "",
                        info = (first as Series).primaryVideo?.getInfoString(
                            resProvider.getString(R.string.cc)
                        ) ?: "",
                        genres = (first as Series).primaryVideo?.getGenresString() ?: "",
                        contentType = ContentType.SHOW,
                        assetId = (first as Series).id,
                        isBehindWall = (first as Series).isBehindWall ?: false,
                        videoDuration = (first as Series).primaryVideo?.durationMillis ?: Millisecond.zero,
                        isLongForm = (first as Series).primaryVideo?.isLongForm ?: true,
                        isComplete = progress.isComplete(),
                        network = (first as Series).network,
                        airDate = (first as Series).primaryVideo?.originalAirDate,
                        expiryDate = (first as Series).primaryVideo?.expirationDate
                    )

                // Series slot layout: title, then the episode count, then an empty third slot.
                WatchItem(
                    slot1 = seriesTitle,
                    slot2 = episodeCount,
                    slot3 = "",
                    previewUrls = preview,
                    progress = progress,
                    metaInfo = metaData,
                    contentDescription = with(resProvider) {
                        // The episode count doubles as the second spoken part of the description.
                        buildContentDescription(
                            seriesTitle,
                            episodeCount,
                            "",
                            (first as Series).primaryVideo.getCurrentProgress()
                        )
                    },

                    )
            }

            is Special -> {
                //filter those with no video
                if ((first as Special).primaryVideo == null && (first as Special).previewVideo == null) {
                    // Same rule as for movies: a special with no primary and no preview video is
                    // skipped.
                    return null
                }
                // Hands the special and the image function to map(Special).
                map((first as Special), second)
            }
        }

    }

    /**
     * invoke calls this only after checking that at least one video exists. When only a preview
     * video is present, the whole item comes from specialPreviewMapper.
     */
    private fun map(model: Special, imageMapper: ((Program) -> ImagePreview)? = null): WatchItem {
        if (model.primaryVideo == null && model.previewVideo != null) {
            // The preview mapper builds the item and ignores imageMapper.
            return specialPreviewMapper(model)
        }
        // From here on primaryVideo is non-null whenever the caller is invoke.
        val title = model.title?.fromHtml() ?: ""
        val progress = PercentProgress(model.primaryVideo.getCurrentProgress())
        // The passed image function wins over the special's own previews.
        val preview = imageMapper?.invoke(model) ?: model.getPreviews()

        // genresList keeps the special's genres with null entries removed. An absent list becomes
        // an empty one.
        val metaData = MetaInfo(
            videoId = model.primaryVideo?.id,
            title = title,
            showName = "",
            episode = "",
            info = model.primaryVideo?.getInfoString(
                resProvider.getString(R.string.cc)
            ) ?: "",
            genres = model.primaryVideo?.getGenresString() ?: "",
            contentType = ContentType.SPECIAL,
            assetId = model.id,
            genresList = model.genres?.filterNotNull() ?: emptyList(),
            isBehindWall = model.primaryVideo?.isBehindWall ?: false,
            videoDuration = model.video?.durationMillis ?: Millisecond.zero,
            isLongForm = model.primaryVideo?.isLongForm ?: true,
            isComplete = progress.isComplete(),
            network = model.primaryVideo?.network,
            airDate = model.primaryVideo?.originalAirDate,
            expiryDate = model.primaryVideo?.expirationDate
        )

        // slot2 shows the primary video's duration as formatted by toDurationString.
        return WatchItem(
            slot1 = title,
            slot2 = model.primaryVideo?.duration.toDurationString(),
            slot3 = "",
            previewUrls = preview,
            progress = progress,
            metaInfo = metaData,
            contentDescription = with(resProvider) {
                // Only the title and progress are spoken; the middle and last parts are empty.
                buildContentDescription(
                    title,
                    "",
                    "",
                    model.primaryVideo.getCurrentProgress()
                )
            },
        )
    }

    /**
     * Mirrors map(Special): a movie with only a preview video is built entirely by
     * moviePreviewMapper.
     */
    private fun map(model: Movie, imageMapper: ((Program) -> ImagePreview)? = null): WatchItem {
        if (model.primaryVideo == null && model.previewVideo != null) {
            return moviePreviewMapper(model)
        }
        // The call with true runs only when primaryVideo or its duration is null. In that case
        // toDurationString(true) is applied to a null receiver.
        val duration = model.primaryVideo?.duration?.toDurationString()
            ?: model.primaryVideo?.duration.toDurationString(true)
        // A null title becomes "", so slot1 is never null.
        val title = model.title?.fromHtml() ?: ""
        // Progress comes from primaryVideo; isComplete in the metadata reuses it.
        val progress = PercentProgress(model.primaryVideo.getCurrentProgress())
        // A caller-supplied image function replaces the movie's own previews.
        val preview = imageMapper?.invoke(model) ?: model.getPreviews()

        // contentType is MOVIE. Duration, info, genres and flags all come from primaryVideo, with
        // false, true or zero defaults when a value is absent.
        val metaData = MetaInfo(
            videoId = model.primaryVideo?.id,
            title = title,
            showName = "",
            episode = "",
            info = model.primaryVideo?.getInfoString(
                resProvider.getString(R.string.cc)
            ) ?: "",
            genres = model.primaryVideo?.getGenresString() ?: "",
            contentType = ContentType.MOVIE,
            assetId = model.id,
            genresList = model.genres?.filterNotNull() ?: emptyList(),
            isBehindWall = model.primaryVideo?.isBehindWall ?: false,
            videoDuration = model.primaryVideo?.durationMillis ?: Millisecond.zero,
            isLongForm = model.primaryVideo?.isLongForm ?: true,
            isComplete = progress.isComplete(),
            network = model.primaryVideo?.network,
            airDate = model.primaryVideo?.originalAirDate,
            expiryDate = model.primaryVideo?.expirationDate
        )

        // Movie slot layout: title, then the duration string computed above, then an empty third
        // slot.
        return WatchItem(
            slot1 = title,
            slot2 = duration,
            slot3 = "",
            previewUrls = preview,
            progress = progress,
            metaInfo = metaData,
            contentDescription = with(resProvider) {
                // The spoken duration always uses the plain toDurationString call, even when slot2
                // used the true variant.
                buildContentDescription(
                    title,
                    model.primaryVideo?.duration.toDurationString(),
                    "",
                    model.primaryVideo.getCurrentProgress()
                )
            },
        )
    }
}
