/*
 * Builds the app's FeatureSeries model from the no-progress feature series fragment. No series
 * preview mapper is injected here, so the Series and its latest Episode are assembled inline. The
 * header fields come from featureSeriesBase, as in FeatureSeriesFragmentMapper. Only the images
 * preview is delegated, to the injected ImagesPreviewFragmentMapper. Every value the fragment does
 * not carry is passed as a null positional argument.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress

import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.FeatureImageURL
import graphql.core.model.Series
import graphql.core.model.SeriesDisplayMetadata
import graphql.core.model.SeriesExtras
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoCountSummary

class FeatureSeriesNoProgressFragmentMapper(private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper): Mapper<FeatureSeriesNoProgress, graphql.core.model.FeatureSeries> {

    /**
     * Each image becomes a FeatureImageURL only when its source object is present, so a null
     * featureImage or mobileImage yields a null URL.
     */
    override fun invoke(model: FeatureSeriesNoProgress): graphql.core.model.FeatureSeries =
        with (model.featureSeriesBase) {
            // doc is null whenever model.doc, seriesPreviewNoProgress or seriesPreviewBase is
            // null, so a partial fragment still produces a FeatureSeries, just one without a
            // series.
            graphql.core.model.FeatureSeries(
                imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                description = description,
                doc = model.doc?.seriesPreviewNoProgress?.seriesPreviewBase?.let {
                    // Series is built from positional arguments, so each argument must stay in the
                    // constructor's order, and each null fills a slot this fragment has no data
                    // for. Extras, summary and display metadata are created only when their source
                    // is non-null. The latest episode is read again from model.doc and becomes an
                    // Episode only when both latestEpisodeNoProgress and latestEpisodeBase exist.
                    // Its Video reuses the episode id, and its SponsorLogo is always created, with
                    // both fields null if sponsorLogo is missing.
                    Series(
                        it.id,
                        it.title,
                        it.description,
                        it.shortDescription,
                        it.longDescription,
                        null,
                        it.network,
                        null,
                        null,
                        null,
                        null,
                        it.images?.imagesPreview?.let { imagesPreview -> imagesPreviewFragmentMapper(imagesPreview) },
                        null,
                        null,
                        it.seriesExtras?.let { seriesExtras -> SeriesExtras(seriesExtras.tuneInInfo, null, null) },
                        null,
                        it.summary?.let { summary -> VideoCountSummary(summary.episodesFrontWall, null, null, null, null, null, null) },
                        it.displayMetadata?.let { displayMetadata -> SeriesDisplayMetadata(null, displayMetadata.episodeCount, displayMetadata.callToAction) },
                        null,
                        null,
                        model.doc?.seriesPreviewNoProgress?.latestEpisode?.latestEpisodeNoProgress?.let { latestEpisodeNoProgress ->
                            latestEpisodeNoProgress.latestEpisodeBase?.let { latestEpisodeBase ->
                                Episode(
                                    latestEpisodeBase.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    Video(
                                        id = latestEpisodeBase.id,
                                        network = latestEpisodeNoProgress.primaryVideo?.latestEpisodeVideo?.network,
                                        endCreditsStartTime = latestEpisodeNoProgress.primaryVideo?.latestEpisodeVideo?.endCreditsStartTime?.toLong(),
                                    ),
                                    null,
                                    null,
                                    SponsorLogo(
                                        img = latestEpisodeBase.sponsorLogo?.img,
                                        text = latestEpisodeBase.sponsorLogo?.text
                                    ),
                                    null
                                )
                            }
                        },
                        null,
                        it.isBehindWall
                    )
                },
                subheading = subheading
            )
        }
}
