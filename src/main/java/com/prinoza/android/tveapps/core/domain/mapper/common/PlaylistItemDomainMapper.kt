/*
 * Maps one playlist entry to a WatchItem card by its item kind. Videos go to VideoDomainMapper,
 * while movies, episodes, series and specials go to ProgramDomainMapper. Each is paired with a
 * function that picks preview images using the list's direct-play flag, with that flag captured.
 * Topics go to TopicDomainMapper without such a function. The two `getDirectPlayPreviews`
 * overloads build direct-play images only when the flag is exactly true, and null or false falls
 * back to `getPreviews()`.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.getBoxArtImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPosterArtImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreview1x1ImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreviewImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListTopicItem
import graphql.core.model.ListVideoItem
import graphql.core.model.PlaylistItem

import graphql.core.model.Movie
import graphql.core.model.Program
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoType

/**
 * With direct play on, a Movie falls back to the regular preview URL when it lacks `noTitle16x9`,
 * but a Special falls back to "". Other Program kinds, such as episodes and series, always use
 * `getPreviews()`.
 */
private fun getDirectPlayPreviews(clip: Program, isDirectPlayEnabled: Boolean?): ImagePreview {
    if (isDirectPlayEnabled == true) {
        // Used as a statement, so the empty else lets other program kinds continue to the default
        // previews below.
        when (clip) {
            is Movie -> return ImagePreview(
                preview2X3 = clip.images.getPosterArtImageUrl(),
                preview16X9 = clip.images?.sizes?.noTitle16x9 ?: clip.images.getPreviewImageUrl(),
                boxArt = clip.images.getBoxArtImageUrl(),
                preview1X1 = clip.images.getPreview1x1ImageUrl()
            )

            is Special -> return ImagePreview(
                preview2X3 = clip.images.getPosterArtImageUrl(),
                preview16X9 = clip.images?.sizes?.noTitle16x9 ?: "",
                boxArt = clip.images.getBoxArtImageUrl(),
                preview1X1 = clip.images.getPreview1x1ImageUrl()
            )

            else -> {}
        }
    }
    return clip.getPreviews()
}

/**
 * The overload for Video cards: with the flag on, the 16x9 image comes from the nested movie or
 * special, and other video types use the default previews.
 */
private fun getDirectPlayPreviews(clip: Video, isDirectPlayEnabled: Boolean?): ImagePreview {
    if (isDirectPlayEnabled == true) {
        // The branch is chosen by getVideoType(). The preview image comes from the nested movie or
        // special, while the other images come from the video itself.
        return when(clip.getVideoType()) {
            VideoType.MOVIE -> ImagePreview(
                preview2X3 = clip.images.getPosterArtImageUrl(),
                preview16X9 = clip.movie?.images?.sizes?.noTitle16x9 ?: clip.images.getPreviewImageUrl(),
                boxArt = clip.images.getBoxArtImageUrl(),
                preview1X1 = clip.images.getPreview1x1ImageUrl()
            )
            // No fallback here, so a special without `noTitle16x9` gets an empty 16x9 URL.
            VideoType.SPECIAL -> ImagePreview(
                preview2X3 = clip.images.getPosterArtImageUrl(),
                preview16X9 = clip.special?.images?.sizes?.noTitle16x9 ?: "",
                boxArt = clip.images.getBoxArtImageUrl(),
                preview1X1 = clip.images.getPreview1x1ImageUrl()
            )
            else -> clip.getPreviews()
        }
    }
    return clip.getPreviews()
}

/**
 * One list item as a card. The second value is the list's direct-play flag, which picks the
 * direct-play images; items of other kinds (seasons, features, empty slots) give null.
 */
class PlaylistItemDomainMapper(
    private val programDomainMapper: ProgramDomainMapper,
    private val videoDomainMapper: VideoDomainMapper,
    private val topicDomainMapper: TopicDomainMapper,
) : DomainMapper<Pair<PlaylistItem, Boolean?>, WatchItem?> {

    override fun invoke(model: Pair<PlaylistItem, Boolean?>): WatchItem? {
        val (item, isDirectPlayEnabled) = model
        // Built once and shared by the four program branches, so each gets the same flag.
        val programPreviews = { program: Program -> getDirectPlayPreviews(program, isDirectPlayEnabled) }
        // A null `doc` in any branch gives null, so the callers drop that entry.
        return when (item) {
            is ListVideoItem -> item.doc?.let {
                // A separate lambda is needed because the Video overload of
                // `getDirectPlayPreviews` takes a Video, not a Program.
                videoDomainMapper(it to { video: Video -> getDirectPlayPreviews(video, isDirectPlayEnabled) })
            }
            is ListMovieItem -> item.doc?.let { programDomainMapper(it to programPreviews) }
            is ListEpisodeItem -> item.doc?.let { programDomainMapper(it to programPreviews) }
            is ListSeriesItem -> item.doc?.let { programDomainMapper(it to programPreviews) }
            is ListSpecialItem -> item.doc?.let { programDomainMapper(it to programPreviews) }
            is ListTopicItem -> item.doc?.let { topicDomainMapper(it) }
            else -> null
        }
    }
}
