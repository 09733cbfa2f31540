/*
 * Converts an EpisodePreview fragment into the core Episode model. Most fields come from the
 * nested episodePreviewBase, while the two videos come from the fragment's own top level. Image
 * and video sub-fragments go through the injected mappers. The series is built as a partial Series
 * that holds only id, title and images. The positional nulls fill the model parameters at those
 * positions that this fragment does not supply.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.EpisodePreview
import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.Series
import graphql.core.model.SponsorLogo

class EpisodePreviewFragmentMapper(
  private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
  private val programVideoPreviewFragmentMapper: ProgramVideoPreviewFragmentMapper
) : Mapper<EpisodePreview, Episode> {
  override fun invoke(model: EpisodePreview) = with(model) {
    // Season and episode numbers become strings, e.g. 3 becomes "3", and null stays null. Null
    // genre entries are dropped. sponsorLogo is always a SponsorLogo object, whose img and text
    // are null when the base has no sponsor logo.
    Episode(
      id = episodePreviewBase.id,
      title = episodePreviewBase.title,
      null,
      null,
      null,
      genres = episodePreviewBase.genres?.filterNotNull(),
      null,
      shortDescription = episodePreviewBase.shortDescription,
      longDescription = episodePreviewBase.longDescription,
      tvSeasonNumber = episodePreviewBase.tvSeasonNumber?.toString(),
      tvSeasonEpisodeNumber = episodePreviewBase.tvSeasonEpisodeNumber?.toString(),
      programType = episodePreviewBase.programType?.rawValue,
      series = episodePreviewBase.series?.run {
        Series(
          id = id,
          title = title,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          images = images?.run {
            // Images are mapped only when both the images wrapper and its imagesPreview fragment
            // are present; otherwise the field is null. The episode's own images follow the same
            // rule.
            imagesPreview?.run { imagesPreviewFragmentMapper(this) }
          },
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
          null
        )
      },
      displayMetadata = episodePreviewBase.displayMetadata?.run {
        EpisodeDisplayMetadata(
          pubDateMsg = pubDateMsg,
          seasonEpisode = seasonEpisode,
          callToAction = callToAction
        )
      },
      images = episodePreviewBase.images?.run {
        imagesPreview?.run { imagesPreviewFragmentMapper(this) }
      },
      primaryVideo = primaryVideo?.run {
        // Both videos are read from the fragment itself, not from episodePreviewBase. Each one is
        // mapped only if its programVideoPreview fragment is present.
        programVideoPreview?.run { programVideoPreviewFragmentMapper(this) }
      },
      previewVideo = previewVideo?.run {
        programVideoPreview?.run { programVideoPreviewFragmentMapper(this) }
      },
      description = episodePreviewBase.description,
      sponsorLogo = SponsorLogo(
        img = episodePreviewBase.sponsorLogo?.img,
        text = episodePreviewBase.sponsorLogo?.text
      )
    )
  }
}
