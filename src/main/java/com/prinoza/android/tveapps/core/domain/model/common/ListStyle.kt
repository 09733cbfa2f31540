/*
 * styleName returns style, else the constant name: FeatureCarousel gives "Carousel", Ordered gives
 * "Ordered".
 */
package com.prinoza.android.tveapps.core.domain.model.common

enum class ListStyle constructor(val style: String? = null) {
    Ordered,
    FeatureCarousel("Carousel");

    val styleName: String
        get() = style ?: name
}
