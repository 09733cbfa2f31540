/*
 * Builds a Series from a SeriesPreview fragment. Descriptive fields, the wall flag and the network
 * come from seriesPreviewBase, and images go through the image mapper. Small wrapper objects are
 * made for extras, the episode summary and display metadata. The latest episode is assembled
 * inline from a three-level nested node, pairing its base with the separate primaryVideo and
 * progress nodes.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.Progress
import graphql.core.model.Series
import graphql.core.model.SeriesDisplayMetadata
import graphql.core.model.SeriesExtras
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoCountSummary

class SeriesPreviewFragmentMapper(private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper) :
    Mapper<SeriesPreview, Series> {
    /**
     * Each wrapper object is created only when its source node is non-null, so a missing summary
     * gives a null summary rather than one holding a null count. The episode's SponsorLogo uses
     * plain let, so it exists even with no logo, holding null img and text.
     */
    override fun invoke(model: SeriesPreview): Series =
        Series(
            id = model.seriesPreviewBase.id,
            title = model.seriesPreviewBase.title,
            description = model.seriesPreviewBase.description,
            shortDescription = model.seriesPreviewBase.shortDescription,
            longDescription = model.seriesPreviewBase.longDescription,
            network = model.seriesPreviewBase.network,
            images = model.seriesPreviewBase.images
                ?.imagesPreview?.let {
                    imagesPreviewFragmentMapper(it)
                },
            seriesExtras = model.seriesPreviewBase.seriesExtras?.let {
                SeriesExtras(
                    tuneInInfo = it.tuneInInfo
                )
            },
            summary = model.seriesPreviewBase.summary?.let {
                VideoCountSummary(
                    episodesFrontWall = it.episodesFrontWall
                )
            },
            displayMetadata = model.seriesPreviewBase.displayMetadata?.let {
                SeriesDisplayMetadata(
                    episodeCount = it.episodeCount,
                    callToAction = it.callToAction
                )
            },
            latestEpisode = model.latestEpisode
                ?.latestEpisode?.latestEpisodeBase?.let { latestEpisodeBase ->
                    Episode(
                        id = latestEpisodeBase.id,
                        primaryVideo = model.latestEpisode?.latestEpisode?.primaryVideo?.let {
                            // The Video id is taken from the episode base, not from the video
                            // node, so the episode and its primary video carry the same id. Only
                            // network, end-credits time and progress are filled in.
                            Video(
                                id = latestEpisodeBase.id,
                                network = it.latestEpisodeVideo.network,
                                endCreditsStartTime = it.latestEpisodeVideo.endCreditsStartTime?.toLong(),
                                progress = it.progress?.let {
                                    // The inner it shadows the outer primaryVideo lambda
                                    // parameter, so here it refers to the progress node;
                                    // percentage is left null.
                                    Progress(
                                        id = it.id,
                                        position = it.position?.toFloat(),
                                        runtime = it.runtime?.toFloat(),
                                        percentage = null
                                    )
                                }
                            )
                        },

                        sponsorLogo = latestEpisodeBase.sponsorLogo.let { t ->
                            SponsorLogo(
                                img = t?.img,
                                text = t?.text
                            )
                        }
                    )
                },
            isBehindWall = model.seriesPreviewBase.isBehindWall
        )
}
