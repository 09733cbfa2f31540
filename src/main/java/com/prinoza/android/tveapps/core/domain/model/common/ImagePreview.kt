/*
 * Holds four image URLs for a title and picks a display image by falling back from one URL to the
 * next.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcelable
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePreview constructor(
    val preview2X3: String,
    val preview16X9: String,
    val boxArt: String,
    val preview1X1: String,
) : Parcelable {

    companion object {
        val Empty : ImagePreview = ImagePreview("", "", "", "")
    }

    /**
     * Prefers boxArt and uses preview2X3 when boxArt is empty; orderedImage then falls back to
     * preview1X1 when both are empty.
     */
    val poster: String
        get() = boxArt.takeIfNotEmpty() ?: preview2X3

    val orderedImage: String
        get() = poster.takeIfNotEmpty() ?: preview1X1
}
