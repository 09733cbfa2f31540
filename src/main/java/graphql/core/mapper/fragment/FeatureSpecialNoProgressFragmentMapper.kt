/*
 * Builds the app's FeatureSpecial model from the no-progress special fragment. The Special, its
 * primary and preview videos, its extras, display metadata and sponsor logo are all assembled
 * inline rather than through a preview mapper. The header fields, including style, come from
 * featureSpecialBase. Only the images preview goes through the injected
 * ImagesPreviewFragmentMapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL
import graphql.core.model.Special
import graphql.core.model.SpecialDisplayMetadata
import graphql.core.model.SpecialExtras
import graphql.core.model.SponsorLogo
import graphql.core.model.Video

class FeatureSpecialNoProgressFragmentMapper(private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper): Mapper<FeatureSpecialNoProgress, graphql.core.model.FeatureSpecial> {

    override fun invoke(model: FeatureSpecialNoProgress): graphql.core.model.FeatureSpecial =
        with (model.featureSpecialBase) {
            graphql.core.model.FeatureSpecial(
                style = style,
                imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                description = description,
                doc = with(model.doc?.specialPreviewNoProgress) {
                    // The with block rebinds this to the nullable specialPreviewNoProgress, so
                    // this check alone decides whether doc is a Special or null. Past the check,
                    // specialPreviewBase is read without a safe call, while its nested fields
                    // still use safe calls.
                    if (this != null) {
                        // Arguments are positional and must match the Special constructor's order.
                        // genres drops null entries, so a list of "drama" and null becomes just
                        // "drama". programType is stored through its rawValue. The SponsorLogo is
                        // always created, holding nulls when sponsorLogo is missing.
                        Special(
                            specialPreviewBase.id,
                            specialPreviewBase.title,
                            specialPreviewBase.description,
                            specialPreviewBase.shortDescription,
                            specialPreviewBase.longDescription,
                            null,
                            null,
                            specialPreviewBase.genres?.filterNotNull(),
                            specialPreviewBase.slug,
                            specialPreviewBase.analyticsTitle,
                            specialPreviewBase.programType?.rawValue,
                            specialPreviewBase.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                            primaryVideo?.programVideoPreviewBase?.let {
                                // A primary Video is produced only when both primaryVideo and its
                                // programVideoPreviewBase exist; otherwise that slot is null.
                                with (it) {
                                    // duration and endCreditsStartTime are converted to Long when
                                    // present, and a missing isClosedCaption becomes false instead
                                    // of null.
                                    Video(
                                        id = id,
                                        videoType = videoType,
                                        isBehindWall = isBehindWall,
                                        isLongForm = isLongForm,
                                        network = network,
                                        duration = duration?.toLong(),
                                        endCreditsStartTime = endCreditsStartTime?.toLong(),
                                        isClosedCaption = isClosedCaption ?: false
                                    )
                                }
                            },
                            previewVideo?.programVideoPreviewBase?.let {
                                // The preview video is mapped field for field like the primary
                                // video, so any change to the Video mapping must be made in both
                                // blocks to keep them consistent.
                                with (it) {
                                    Video(
                                        id = id,
                                        videoType = videoType,
                                        isBehindWall = isBehindWall,
                                        isLongForm = isLongForm,
                                        network = network,
                                        duration = duration?.toLong(),
                                        endCreditsStartTime = endCreditsStartTime?.toLong(),
                                        isClosedCaption = isClosedCaption ?: false
                                    )
                                }
                            },
                            specialPreviewBase.specialExtras?.let { specialExtras -> SpecialExtras(specialExtras.tuneInInfo, null) },
                            specialPreviewBase.displayMetadata?.let { displayMetadata -> SpecialDisplayMetadata(videoCount = displayMetadata.videoCount, callToAction = displayMetadata.callToAction) },
                            null,
                            SponsorLogo(img = specialPreviewBase.sponsorLogo?.img, text = specialPreviewBase.sponsorLogo?.text)
                        )
                    } else
                        null
                },
                subheading = subheading
            )
        }
}
