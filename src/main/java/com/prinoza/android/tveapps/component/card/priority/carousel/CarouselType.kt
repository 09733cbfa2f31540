/*
 * Selects between two carousel layouts: full width or hero centered.
 */
package com.prinoza.android.tveapps.component.card.priority.carousel

enum class CarouselType {
    FULL_WIDTH, HERO_CENTERED
}
