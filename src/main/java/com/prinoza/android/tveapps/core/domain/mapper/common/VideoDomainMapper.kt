/*
 * Converts a GraphQL `Video` into a `WatchItem` card with display slots, progress, metadata and an
 * accessibility description. `invoke` first branches on the video type to produce four strings and
 * a spoken duration or episode description. It then reuses those strings both in `MetaInfo` and in
 * the card slots. The caller can pass a function that builds custom preview images; when none is
 * given, the video's default previews are used.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.buildContentDescription
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.mapper.toContentType
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.mapper.toShortformDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.let2
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.Video
import graphql.core.model.VideoType

class VideoDomainMapper(
    private val resProvider: ResProvider,
) : DomainMapper<Pair<Video, ((Video) -> ImagePreview)?>, WatchItem> {

    /**
     * The second element of the pair is optional. When it is null, the default previews from
     * `getPreviews` are used.
     */
    override fun invoke(model: Pair<Video, ((Video) -> ImagePreview)?>): WatchItem {
        val (video, customPreviews) = model
        // This is set inside the type branches below and read only when the content description is
        // built. Types not handled below leave it empty.
        var durationDescription = ""
        // The array is destructured by position: 0 is the episode label or duration, 1 is the
        // subtitle, 2 is the parent title, and 3 is the asset id. Unhandled types get four empty
        // strings.
        val (seasonEpisode, subTitle, parentTitle, pplId) = when (video.getVideoType()) {
            VideoType.EPISODE -> {
                // When the lambda runs, season 2 and episode 5 give the label "S2 E5". The lambda
                // also sets a spoken placeholder string for accessibility. If no label is
                // produced, it falls back to an empty string.
                val seasonEpisodeNumbers = let2(video.tvSeasonNumber, video.tvSeasonEpisodeNumber) { season, episode ->
                    durationDescription = resProvider.getString(R.string.cd_season_episode_number_placeholder, season, episode)
                    "S$season E$episode"
                }.orEmpty()

                val subTitleClear = video.title?.fromHtml().orEmpty()
                val seriesTitle = video.series?.title?.fromHtml().orEmpty()
                // The episode id wins, then the first `pplId` entry, then an empty string.
                val pplId = video.episode?.id ?: video.pplId?.firstOrNull().orEmpty()
                arrayOf(seasonEpisodeNumbers, subTitleClear, seriesTitle, pplId)
            }
            VideoType.MOVIE -> {
                // Movies put the duration string in slot 0, so it shows as the episode label. It
                // is also the spoken description.
                durationDescription = video.duration.toDurationString()
                val movieTitle = video.title?.fromHtml().orEmpty()
                arrayOf(durationDescription, "", movieTitle, video.pplId?.firstOrNull().orEmpty())
            }
            VideoType.SPECIAL -> {
                durationDescription = video.duration.toDurationString()
                val movieTitle = video.title?.fromHtml().orEmpty()
                arrayOf(durationDescription, "", movieTitle, video.pplId?.firstOrNull().orEmpty())
            }
            VideoType.PREVIEW -> {
                // Short-form types use the short duration format, have no subtitle and carry no
                // asset id.
                durationDescription = video.duration.toShortformDurationString()
                val seriesTitle = video.title?.fromHtml().orEmpty()
                arrayOf(durationDescription, "", seriesTitle, "")
            }
            VideoType.CLIP -> {
                durationDescription = video.duration.toShortformDurationString()
                val clipTitle = video.title?.fromHtml().orEmpty()
                arrayOf(durationDescription, "", clipTitle, "")
            }
            VideoType.SCENE_LIFT -> {
                durationDescription = video.duration.toShortformDurationString()
                val clipTitle = video.title?.fromHtml().orEmpty()
                arrayOf(durationDescription, "", clipTitle, "")
            }
            else -> arrayOf("", "", "", "")
        }
        // The same progress value feeds the card's progress bar, `isComplete` in the metadata, and
        // the content description.
        val percentProgress = PercentProgress(video.getCurrentProgress())
        // The fallback is used only when no custom function was given, because the function's
        // result is non-null.
        val previewImages = customPreviews
            ?.invoke(video)
            ?: video.getPreviews()

        // A missing paywall flag defaults to false, and a missing long-form flag defaults to true.
        val metaInfo = MetaInfo(
            videoId = video.id,
            title = parentTitle,
            showName = subTitle,
            episode = seasonEpisode,
            info = video.getInfoString(resProvider.getString(R.string.cc)),
            genres = video.getGenresString(),
            contentType = video.getVideoType().toContentType(),
            assetId = pplId,
            isBehindWall = video.isBehindWall ?: false,
            episodeNumber = video.tvSeasonEpisodeNumber.toString(),
            seasonNumber = video.tvSeasonNumber.toString(),
            isLongForm = video.isLongForm ?: true,
            isComplete = percentProgress.isComplete(),
            videoDuration = video.durationMillis,
            sponsoredLogo = SponsorLogo(
                video.episode?.sponsorLogo?.img,
                video.episode?.sponsorLogo?.text?.fromHtml(),
                false
            ),
            network = video.network,
            airDate = video.originalAirDate,
            expiryDate = video.expirationDate
        )

        // slot1 holds the series or movie title, slot2 holds "S2 E5" or a duration, and slot3
        // holds the episode title, which is empty for other types.
        val watchItem = WatchItem(
            slot1 = parentTitle,
            slot2 = seasonEpisode,
            slot3 = subTitle,
            previewUrls = previewImages,
            progress = percentProgress,
            metaInfo = metaInfo,
            contentDescription = with(resProvider) {
                // For episodes this uses the spoken season and episode text rather than the "S2
                // E5" label.
                buildContentDescription(
                    title = parentTitle,
                    episode = durationDescription,
                    episodeTitle = subTitle,
                    progress = video.getCurrentProgress()
                )
            }
        )
        return watchItem
    }
}
