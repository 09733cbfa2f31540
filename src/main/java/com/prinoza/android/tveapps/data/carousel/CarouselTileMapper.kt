/*
 * Builds carousel tile entities from feature models, one builder per feature kind. Each builder
 * creates a fresh tile and sets its tile kind. It then fills the shared carousel fields (action,
 * cleaned title and subtitle, image URL) and the fields specific to that kind. The episode, movie
 * and special builders return null when the feature's document has no video, while the link, MVPD,
 * playlist and series builders always return a tile. Private helpers pick the image by device form
 * and choose the description, and the playlist builder turns its entries into screen row items;
 * nothing keeps state between calls.
 */
package com.prinoza.android.tveapps.data.carousel

import com.prinoza.android.tveapps.core.domain.mapper.getEndCreditsStartTime
import com.prinoza.android.tveapps.data.homerow.NonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.mobile.domain.entities.featurescarousel.EpisodeTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.ExternalTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.MovieTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.MvpdMessagingTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SUPPORTED_TILES
import com.prinoza.mobile.domain.entities.featurescarousel.SeriesTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SpecialsTileEntity
import graphql.core.model.FeatureEpisode
import graphql.core.model.FeatureLink
import graphql.core.model.FeatureMVPDMessaging
import graphql.core.model.FeatureMovie
import graphql.core.model.FeaturePlaylist
import graphql.core.model.FeatureSeries
import graphql.core.model.FeatureSpecial
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.PlaylistItem
import java.util.concurrent.TimeUnit
import util.StringCleaner

/**
 * Maps an episode feature to a tile, or returns null when the document or its video is missing, so
 * callers must handle null. The `isTablet` flag decides which image is chosen and whether a
 * description is set at all.
 */
fun createEpisodeTile(
    featureDetails: FeatureEpisode,
    isTablet: Boolean,
): EpisodeTileEntity? {
    // This guard makes the later `doc?.video` chains non-null on a first read. Their elvis
    // defaults still apply if those reads return null.
    if (featureDetails.doc?.video == null) return null

    return EpisodeTileEntity().apply {
        type = SUPPORTED_TILES.EPISODE

        setEpisodeId(featureDetails.doc?.id)
        setEpisodeSeriesId(featureDetails.doc?.series?.id)
        setStyle(featureDetails.style)
        // A missing suppress flag counts as false, so season and episode numbers are shown unless
        // the feature asks otherwise.
        setSuppressSeasonNumEpisodeNum(featureDetails.suppresSeasonNumberEpisodeNumber ?: false)
        setEpisodeCallToAction(featureDetails.callToActionOverrideLong)
        setUseThumbnail(false)
        setEpisodeButtonText(null)
        setBehindTheWall(featureDetails.doc?.video?.isBehindWall ?: false)

        setEpisodeNumber(featureDetails.doc?.tvSeasonEpisodeNumber)
        setSeasonNumber(featureDetails.doc?.tvSeasonNumber)

        setVideoId(featureDetails.doc?.video?.id)
        // Progress and duration are both read and stored in seconds. Each becomes 0 when the video
        // or its value is missing, so a tile never carries a null time.
        setProgress(featureDetails.doc?.video?.getProgress(TimeUnit.SECONDS) ?: 0, TimeUnit.SECONDS)
        setDuration(
            featureDetails.doc?.video?.getDuration(TimeUnit.SECONDS) ?: 0,
            TimeUnit.SECONDS,
        )

        // The episode title comes from the parent series title, while the subtitle is the
        // episode's own title. Each is cleaned only when present and stays null otherwise.
        setEpisodeTitle(featureDetails.doc?.series?.title?.let { StringCleaner.clean(it) })
        setEpisodeSubtitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })

        setAction(1)
        // The generic carousel title uses the episode's own title, and the subtitle comes from the
        // feature's subheading rather than from the document.
        setTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })
        val localImageUrl = featureDetails.imageUrl?.url
        val localPriorityImageUrl = featureDetails.doc?.images?.sizes?.priorityFeature16x9
        val localDocImageUrl = featureDetails.doc?.images?.sizes?.primary1x1

        // tablets prefer the landscape image, phones the portrait one
        imageUrl = getImageUrl(isTablet, localImageUrl, localPriorityImageUrl, localDocImageUrl)

        setLogoUrl(featureDetails.doc?.series?.images?.sizes?.priorityFeatureTitleLogo)
        setTuneInInfo(featureDetails.doc?.series?.seriesExtras?.tuneInInfo)

        // no description on phones
        if (isTablet) {
            setDescription(getDescription(featureDetails.doc?.shortDescription, featureDetails.doc?.description))
        }

        // The end credits start falls back to Long.MAX_VALUE when the video chain yields null.
        setEndCreditsStartTime(featureDetails.doc?.video?.let { it.getEndCreditsStartTime().value } ?: Long.MAX_VALUE)
    }
}

/**
 * Always returns a tile, since a link feature needs no document or video. Any missing text or URL
 * is stored as null.
 */
fun createLinkTile(
    featureDetails: FeatureLink,
): ExternalTileEntity {
    return ExternalTileEntity().apply {
        // carousel item
        type = SUPPORTED_TILES.EXTERNAL
        setAction(1)
        setTitle(featureDetails.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })

        // external link feature
        setExternalLinkUrl(featureDetails.externalUrl)
        setExternalButtonText(featureDetails.buttonText)
        setExternalCallToAction(featureDetails.callToActionOverrideLong)
        // The cleaned feature title is stored twice, once as the carousel title and once as the
        // external link title.
        setExternalTitle(featureDetails.title?.let { StringCleaner.clean(it) })

        // The image is taken straight from the feature, with no device-based choice.
        imageUrl = featureDetails.imageUrl?.url
    }
}

/**
 * Same flow as the episode builder, but the video is reached through `getVideo()`. The tile is
 * null when that returns null.
 */
fun createMovieTile(
    featureDetails: FeatureMovie,
    isTablet: Boolean,
): MovieTileEntity? {
    if (featureDetails.doc?.getVideo() == null) return null

    return MovieTileEntity().apply {
        type = SUPPORTED_TILES.MOVIE

        setMovieId(featureDetails.doc?.id)
        setMovieCallToAction(featureDetails.callToActionOverrideLong)
        setMovieStyle(featureDetails.style)
        setMovieTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        // The subtitle falls back to the movie title when the video title is null or empty, then
        // the chosen value is cleaned. For example, a video title of "" with a doc title "Film"
        // gives the cleaned "Film".
        setMovieSubTitle(
            if (featureDetails.doc?.getVideo()?.title.isNullOrEmpty()) {
                // fall back to the movie title when the video has none
                featureDetails.doc?.title
            } else {
                // use the video title
                featureDetails.doc?.getVideo()?.title
            }?.let { StringCleaner.clean(it) },
        )

        setVideoId(featureDetails.doc?.getVideo()?.id)
        setProgress(featureDetails.doc?.getVideo()?.getProgress(TimeUnit.SECONDS) ?: 0, TimeUnit.SECONDS)
        setDuration(
            featureDetails.doc?.getVideo()?.getDuration(TimeUnit.SECONDS) ?: 0,
            TimeUnit.SECONDS,
        )
        setBehindTheWall(featureDetails.doc?.getVideo()?.isBehindWall ?: false)

        setUseThumbnail(false)
        setAction(1)
        setTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })
        val localImageUrl = featureDetails.imageUrl?.url
        val localPriorityImageUrl = featureDetails.doc?.images?.sizes?.priorityFeature16x9
        val localDocImageUrl = featureDetails.doc?.images?.sizes?.primary1x1

        // tablets prefer the landscape image, phones the portrait one
        imageUrl = getImageUrl(isTablet, localImageUrl, localPriorityImageUrl, localDocImageUrl)

        // Unlike the episode tile, the logo and tune-in info come from the movie document itself
        // rather than from a parent series.
        setLogoUrl(featureDetails.doc?.images?.sizes?.priorityFeatureTitleLogo)
        setTuneInInfo(featureDetails.doc?.movieExtras?.tuneInInfo)

        // no description on phones
        if (isTablet) {
            setDescription(getDescription(featureDetails.doc?.shortDescription, featureDetails.doc?.description))
        }

        setEndCreditsStartTime(featureDetails.doc?.getVideo()?.let { it.getEndCreditsStartTime().value } ?: Long.MAX_VALUE)
    }
}

/**
 * Always returns a tile. The provider id and URL are copied unchanged, and only the title is
 * cleaned.
 */
fun createMvpdMessagingTile(
    featureDetails: FeatureMVPDMessaging,
): MvpdMessagingTileEntity {
    return MvpdMessagingTileEntity().apply {
        // carousel item
        type = SUPPORTED_TILES.MVPD_MESSAGING
        setAction(1)
        setTitle(featureDetails.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })

        // mvpd messaging feature
        setMvpdProviderId(featureDetails.mvpdProviderId)
        setMvpdMessagingTitle(featureDetails.title?.let { StringCleaner.clean(it) })
        setMvpdMessagingUrl(featureDetails.externalUrl)

        imageUrl = featureDetails.imageUrl?.url
    }
}

/**
 * A missing slug, call to action or label becomes an empty string, so the constructor always gets
 * non-null text.
 */
fun createPlaylistTile(
    featureDetails: FeaturePlaylist,
): PlaylistTile {
    val slug = featureDetails.doc?.slug ?: ""
    val callToAction = featureDetails.callToAction ?: ""
    val menuTitle = featureDetails.label ?: ""

    // Entries that are null, of an unhandled type, or without a document are dropped by
    // `mapNotNull`. For example, an episode with a doc, a movie with a null doc and an unknown
    // item give a one-item list. A missing item list gives an empty list.
    val items = featureDetails.doc?.items
        ?.mapNotNull { item ->
            item?.let { transformToPreviewItemsToRowItems(it) }
        } ?: emptyList()

    // The items go in through the constructor, so they are built first, and the carousel fields
    // are set afterwards in `apply`.
    val playlistTile = PlaylistTile(slug, callToAction, menuTitle, items)

    return playlistTile.apply {
        // carousel item
        type = SUPPORTED_TILES.PLAYLIST
        setAction(1)
        // The title comes from the playlist document's display title, not from the feature label
        // used as the menu title.
        setTitle(featureDetails.doc?.displayTitle?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })

        imageUrl = featureDetails.imageUrl?.url
    }
}

/**
 * Never returns null and has no video guard. Because of that it sets no progress, duration, video
 * id or end credits time.
 */
fun createSeriesTile(
    featureDetails: FeatureSeries,
    isTablet: Boolean,
): SeriesTileEntity {
    return SeriesTileEntity().apply {
        type = SUPPORTED_TILES.SERIES
        setSeriesId(featureDetails.doc?.id)
        setSeriesTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        setSeriesCallToAction(featureDetails.callToAction)

        setAction(1)
        setTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })

        val localImageUrl = featureDetails.imageUrl?.url
        val localPriorityImageUrl = featureDetails.doc?.images?.sizes?.priorityFeature16x9
        val localDocImageUrl = featureDetails.doc?.images?.sizes?.primary1x1

        // tablets prefer the landscape image, phones the portrait one
        imageUrl = getImageUrl(isTablet, localImageUrl, localPriorityImageUrl, localDocImageUrl)

        setLogoUrl(featureDetails.doc?.images?.sizes?.priorityFeatureTitleLogo)
        setTuneInInfo(featureDetails.doc?.seriesExtras?.tuneInInfo)

        // no description on phones
        if (isTablet) {
            setDescription(getDescription(featureDetails.doc?.shortDescription, featureDetails.doc?.description))
        }
    }
}

/**
 * Returns null when the special has no video. Otherwise it fills the tile like the episode and
 * movie builders.
 */
fun createSpecialTile(
    featureDetails: FeatureSpecial,
    isTablet: Boolean,
): SpecialsTileEntity? {
    if (featureDetails.doc?.video == null) return null

    return SpecialsTileEntity().apply {
        type = SUPPORTED_TILES.SPECIAL

        setSpecialsId(featureDetails.doc?.id)
        setStyle(featureDetails.style)
        setSpecialsTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        // The specials title and subtitle are both set from the same cleaned document title.
        setSpecialsSubTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })

        setBehindTheWall(false)
        setUseThumbnail(false)
        setAction(1)
        setVideoId(featureDetails.doc?.video?.id)
        setProgress(featureDetails.doc?.video?.getProgress(TimeUnit.SECONDS) ?: 0, TimeUnit.SECONDS)
        setDuration(
            featureDetails.doc?.video?.getDuration(TimeUnit.SECONDS) ?: 0,
            TimeUnit.SECONDS,
        )
        // This behind-the-wall value comes from the video, with false as the default, and is the
        // value the tile keeps.
        setBehindTheWall(featureDetails.doc?.video?.isBehindWall ?: false)

        setTitle(featureDetails.doc?.title?.let { StringCleaner.clean(it) })
        setSubTitle(featureDetails.subheading?.let { StringCleaner.clean(it) })

        val localImageUrl = featureDetails.imageUrl?.url
        val localPriorityImageUrl = featureDetails.doc?.images?.sizes?.priorityFeature16x9
        val localDocImageUrl = featureDetails.doc?.images?.sizes?.primary1x1

        // tablets prefer the landscape image, phones the portrait one
        imageUrl = getImageUrl(isTablet, localImageUrl, localPriorityImageUrl, localDocImageUrl)

        setLogoUrl(featureDetails.doc?.images?.sizes?.priorityFeatureTitleLogo)
        setTuneInInfo(featureDetails.doc?.specialExtras?.tuneInInfo)

        // no description on phones
        if (isTablet) {
            setDescription(getDescription(featureDetails.doc?.shortDescription, featureDetails.doc?.description))
        }

        setEndCreditsStartTime(featureDetails.doc?.video?.let { it.getEndCreditsStartTime().value } ?: Long.MAX_VALUE)
    }
}

/**
 * Prefers the short description unless it is null or blank, then falls back to the full
 * description. For example, a short description of "  " with "Full text" gives cleaned "Full
 * text", and both missing gives null.
 */
private fun getDescription(shortDescription: String?, description: String?): String? {
    return if (shortDescription.isNullOrBlank()) {
        description?.let { StringCleaner.clean(it) }
    } else {
        StringCleaner.clean(shortDescription)
    }
}

/**
 * On tablets the primary image is never consulted. Phones try it first. For example, a phone with
 * no primary image and an image URL "a" gets "a", while a tablet with no image URL gets the
 * priority feature image.
 */
private fun getImageUrl(
    isTablet: Boolean,
    imageUrl: String?,
    priorityFeatureImageUrl: String?,
    primaryImageUrl: String?,
): String? = if (isTablet) {
    // landscape url first, then the priority feature image
    imageUrl ?: priorityFeatureImageUrl
} else {
    // portrait image when available, then landscape url, then the priority feature image
    primaryImageUrl ?: imageUrl ?: priorityFeatureImageUrl
}

/**
 * Maps each supported playlist entry kind to a row item through that kind's factory. Unsupported
 * kinds and entries with a null doc give null, which the playlist builder filters out.
 */
private fun transformToPreviewItemsToRowItems(item: PlaylistItem): ScreenRowItem? {
    return when (item) {
        is ListSpecialItem -> item.doc?.let { NonPlayable.toNonPlayable(it) }
        is ListSeriesItem -> item.doc?.let { NonPlayable.toNonPlayable(it) }
        is ListMovieItem -> item.doc?.let { NonPlayableMovie.toNonPlayableMovie(it) }
        is ListEpisodeItem -> item.doc?.let { PlayableEpisode.toPlayableEpisode(it) }
        else -> null
    }
}
