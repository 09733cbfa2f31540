package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.getBoxArtImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPosterArtImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreview1x1ImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreviewImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview

import graphql.core.model.Movie
import graphql.core.model.Program
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoType

/**
 * Only an explicit true flag selects the direct-play images. Null, false, and other Program types
 * use getPreviews.
 */
private fun getDirectPlayPreviews(clip: Program, isDirectPlayEnabled: Boolean?): ImagePreview {
    if (isDirectPlayEnabled == true) {
        // The no-title 16x9 image is preferred. Movies fall back to the generic preview URL, but
        // specials fall back to "".
        when (clip) {
            is Movie -> return ImagePreview(
                posterArt = getPosterArtImageUrl(clip.images),
                previewImageUrl = clip.images?.sizes?.noTitle16x9 ?: getPreviewImageUrl(clip.images),
                boxArt = getBoxArtImageUrl(clip.images),
                preview1x1Url = getPreview1x1ImageUrl(clip.images)
            )

            is Special -> return ImagePreview(
                posterArt = getPosterArtImageUrl(clip.images),
                previewImageUrl = clip.images?.sizes?.noTitle16x9 ?: "",
                boxArt = getBoxArtImageUrl(clip.images),
                preview1x1Url = getPreview1x1ImageUrl(clip.images)
            )
        }
    }
    return getPreviews(clip)
}

private fun getDirectPlayPreviews(clip: Video, isDirectPlayEnabled: Boolean?): ImagePreview {
    if (isDirectPlayEnabled == true) {
        // The branch is chosen by videoType_2. The preview image comes from the nested movie or
        // special, while the other images come from the video itself.
        return when(clip.videoType_2) {
            VideoType.MOVIE -> ImagePreview(
                posterArt = getPosterArtImageUrl(clip.images),
                previewImageUrl = clip.movie?.images?.sizes?.noTitle16x9 ?: getPreviewImageUrl(clip.images),
                boxArt = getBoxArtImageUrl(clip.images),
                preview1x1Url = getPreview1x1ImageUrl(clip.images)
            )
            // Specials get "" when the nested special has no no-title image, matching the Program
            // overload.
            VideoType.SPECIAL -> ImagePreview(
                posterArt = getPosterArtImageUrl(clip.images),
                previewImageUrl = clip.special?.images?.sizes?.noTitle16x9 ?: "",
                boxArt = getBoxArtImageUrl(clip.images),
                preview1x1Url = getPreview1x1ImageUrl(clip.images)
            )
            else -> getPreviews(clip)
        }
    }
    // Reached only when the flag is not true. Other video types already return from the else
    // branch above.
    return getPreviews(clip)
}
