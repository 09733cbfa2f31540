/*
 * Immutable holder of roadblock texts, promo flags and a promo delay; every field has an empty,
 * false or zero default, so RoadBlockData() is a valid instance.
 */
package com.prinoza.android.tveapps.feature.auth.roadblock.data

data class RoadBlockData(
    val description: String = "",
    val header: String = "",
    val priceText1: String = "",
    val priceText2: String = "",
    val legal: String = "",
    val featureHeader: String = "",
    val featureDescription: String = "",
    val isPromoEnabled: Boolean = false,
    val showPromo: Boolean = false,
    val promoPrice: String = "",
    val promoInfo: String = "",
    val promoShowDelay: Long = 0L,
)
