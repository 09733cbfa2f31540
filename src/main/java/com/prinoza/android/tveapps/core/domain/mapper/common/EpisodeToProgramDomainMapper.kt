/*
 * Builds a detail Program from a GraphQL Episode in one pass. Texts are HTML-decoded and default
 * to empty, and every value taken from the episode's video falls back when the video is null. The
 * same title, show name, episode label and info string go into both the nested MetaInfo and the
 * Program, so the two always agree. Formatting comes from helper extensions in the mapper and
 * detail use-case packages.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getExpireDays
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailBackgroundUrl
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailImage
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.Episode

/**
 * An episode as a detail program, the way movies and specials are mapped: texts from the episode,
 * captions, genres and progress from its video (primary, else preview), the series as show name.
 */
class EpisodeToProgramDomainMapper(
    private val resProvider: ResProvider,
    private val platformProvider: PlatformProvider,
) : DomainMapper<Episode, Program> {

    override fun invoke(model: Episode): Program {
        // The video may be null. Every read below goes through ?. or a nullable extension, so a
        // missing video still gives a Program.
        val video = model.video
        val title = model.title?.fromHtml() ?: ""
        val showName = model.series?.title?.fromHtml() ?: ""
        // An empty label is dropped from contentDescription further down.
        val episode = model.getSeasonAndEpisode()
        // The localized CC label is passed in so the info string can mark captions; the second
        // argument is false here.
        val info = video?.getInfoString(resProvider.getString(R.string.cc), false) ?: ""
        // The Program gets at most two genres, while MetaInfo below gets the full genres string
        // from getGenresString().
        val genres = video?.getGenresString(2) ?: ""
        // MetaInfo carries the ids, numbers and duration used for playback. seriesId prefers the
        // episode's own seriesId and falls back to the nested series id. isLongForm defaults to
        // true without a video.
        val metaInfo = MetaInfo(
            videoId = video?.id,
            title = title,
            showName = showName,
            episode = episode,
            info = info,
            genres = video?.getGenresString() ?: "",
            contentType = ContentType.EPISODE,
            assetId = model.id,
            isBehindWall = video?.isBehindWall ?: false,
            seasonNumber = model.tvSeasonNumber,
            episodeNumber = model.tvSeasonEpisodeNumber,
            videoDuration = video?.durationMillis ?: Millisecond.zero,
            isLongForm = video?.isLongForm ?: true,
            seriesId = model.seriesId ?: model.series?.id,
            network = model.network,
        )
        // getCurrentProgress is called on the nullable video as an extension. contentDescription
        // joins only the non-empty parts: with no show name, "Pilot" and an episode label "E1"
        // give "Pilot, E1". expiredDays falls back to 0 and the logo to an empty string.
        return Program(
            id = model.id,
            name = title,
            description = model.description?.fromHtml() ?: "",
            shortDescription = model.shortDescription?.fromHtml() ?: "",
            longDescription = model.longDescription?.fromHtml() ?: "",
            info = info,
            genres = genres,
            expiredDays = video?.getExpireDays() ?: 0,
            posterUrl = model.images.getDetailBackgroundUrl(),
            detailImage = platformProvider.getDetailImage(model.images),
            cta = model.displayMetadata?.callToAction?.fromHtml() ?: "",
            logo = model.images?.sizes?.priorityFeatureTitleLogo ?: "",
            progress = PercentProgress(video.getCurrentProgress()),
            isBehindWall = video?.isBehindWall ?: true,
            contentDescription = listOf(title, showName, episode).filter { it.isNotEmpty() }.joinToString(", "),
            showName = showName,
            episode = episode,
            metaInfo = metaInfo,
            subscriptionLocation = model.series?.subscriptionLocation ?: "",
            ribbons = null,
        )
    }
}
