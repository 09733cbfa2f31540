/*
 * Maps a Movie to a card where every playable value comes from previewVideo: id, duration,
 * captions info, progress and network. The Movie itself supplies the title, rating, genres, asset
 * id and preview images. contentType PREVIEW with extraContentType MOVIE marks the card as a
 * preview belonging to a movie. Without a preview video the card still builds, with zero duration
 * and long form assumed.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.buildContentDescription
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.Movie

/**
 * A movie that has only its preview video, as a card that plays the preview: the movie's
 * counterpart of SpecialPreviewDomainMapper.
 */
class MoviePreviewDomainMapper(private val resProvider: ResProvider) : DomainMapper<Movie, WatchItem> {

    /**
     * Positional arguments to WatchItem below must stay in this order: title, subtitle, info,
     * previews, progress, metaInfo, content description.
     */
    override fun invoke(model: Movie): WatchItem {
        val title = model.title?.fromHtml().orEmpty()
        // Computed once and reused for the card's progress and for MetaInfo.isComplete. A null
        // previewVideo is handled by the nullable extension.
        val progress = PercentProgress(model.previewVideo.getCurrentProgress())
        // Duration | Rating | Genre, each left out when absent.
        val info = listOfNotNull(
            model.previewVideo?.duration?.toInt().toDurationString(true),
            model.rating,
            model.genres?.getOrNull(0)
        ).joinToString(" | ")
        // The subtitle is the preview video's own title. genresList holds every genre, while the
        // info line shows only the first. showName and episode are empty because a movie has
        // neither; they are passed as empty strings to the content description too.
        return WatchItem(
            title,
            model.previewVideo?.title?.fromHtml().orEmpty(),
            info,
            model.getPreviews(),
            progress,
            MetaInfo(
                videoId = model.previewVideo?.id,
                title = title,
                showName = "",
                episode = "",
                info = model.previewVideo?.getInfoString(resProvider.getString(R.string.cc)).orEmpty(),
                genres = model.previewVideo?.getGenresString().orEmpty(),
                contentType = ContentType.PREVIEW,
                extraContentType = ContentType.MOVIE,
                assetId = model.id,
                genresList = model.genres.orEmpty(),
                isBehindWall = model.previewVideo?.isBehindWall ?: false,
                videoDuration = model.previewVideo?.durationMillis ?: Millisecond.zero,
                isLongForm = model.previewVideo?.isLongForm ?: true,
                isComplete = progress.isComplete(),
                network = model.previewVideo?.network
            ),
            with(resProvider) { buildContentDescription(title, "", "", model.previewVideo.getCurrentProgress()) }
        )
    }
}
