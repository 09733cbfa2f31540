/*
 * Converts a SpecialPreview fragment into a Special, taking text, genre, slug and metadata fields
 * from specialPreviewBase and passing nested image and video fragments to the injected mappers.
 * The primary and preview videos both go through the same ProgramVideoPreview mapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import graphql.core.mapper.Mapper
import graphql.core.model.Special
import graphql.core.model.SpecialDisplayMetadata
import graphql.core.model.SpecialExtras
import graphql.core.model.SponsorLogo

class SpecialPreviewFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
    private val programVideoPreviewFragmentMapper: ProgramVideoPreviewFragmentMapper
) : Mapper<SpecialPreview, Special> {
    /**
     * Genres drop null entries, so ["Drama", null] becomes ["Drama"]; an absent list stays null.
     */
    override fun invoke(model: SpecialPreview): Special =
        Special(
            id = model.specialPreviewBase.id,
            title = model.specialPreviewBase.title,
            shortDescription = model.specialPreviewBase.shortDescription,
            longDescription = model.specialPreviewBase.longDescription,
            description = model.specialPreviewBase.description,
            genres = model.specialPreviewBase.genres?.filterNotNull(),
            images = model.specialPreviewBase.images
                ?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
            primaryVideo = model.primaryVideo?.programVideoPreview?.let {
                // A primary video with no programVideoPreview fragment maps to null rather than to
                // an empty Video.
                programVideoPreviewFragmentMapper(it)
            },
            previewVideo = model.previewVideo?.programVideoPreview?.let {
                programVideoPreviewFragmentMapper(it)
            },
            specialExtras = model.specialPreviewBase.specialExtras?.let {
                SpecialExtras(
                    tuneInInfo = it.tuneInInfo
                )
            },
            displayMetadata = model.specialPreviewBase.displayMetadata?.let {
                SpecialDisplayMetadata(
                    videoCount = it.videoCount,
                    callToAction = it.callToAction
                )
            },
            analyticsTitle = model.specialPreviewBase.analyticsTitle,
            slug = model.specialPreviewBase.slug,
            programType = model.specialPreviewBase.programType?.rawValue,
            sponsorLogo = model.specialPreviewBase.sponsorLogo.let {
                // The receiver uses plain let, so a SponsorLogo is always built; when the fragment
                // has no logo, both img and text are null.
                SponsorLogo(
                    img = it?.img,
                    text = it?.text
                )
            }
        )
}
