/*
 * Copies an image-preview fragment into the core Images model, carrying each named aspect-ratio
 * size field across unchanged.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ImagesPreview

import graphql.core.mapper.Mapper
import graphql.core.model.ImageSizes
import graphql.core.model.Images

/**
 * Holds no state, so a single instance can be shared by every mapper that embeds it.
 */
class ImagesPreviewFragmentMapper: Mapper<ImagesPreview, Images> {
    override fun invoke(model: ImagesPreview): Images {
        // Sizes becomes null when the fragment has none; otherwise all twelve size values are
        // copied one to one, nulls included.
        return Images(
            sizes =  model.sizes?.let {
                ImageSizes(
                    hero16x9 = it.hero16x9,
                    featured16x9 = it.featured16x9,
                    noTitle16x9 = it.noTitle16x9,
                    priorityFeatureTitleLogo = it.priorityFeatureTitleLogo,
                    video16x9 = it.video16x9,
                    primary16x9 = it.primary16x9,
                    boxart1188x904 = it.boxart1188x904,
                    priorityFeature16x9 = it.priorityFeature16x9,
                    primary2x3 = it.primary2x3,
                    primary1x1 = it.primary1x1,
                    hero1x1 = it.hero1x1,
                    noTitle1x1 = it.noTitle1x1)
            }
        )
    }
}
