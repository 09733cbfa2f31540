/*
 * Carries roadblock display text plus promo flags, price, info and delay; every field defaults to
 * an empty string, false or 0L, so a no-argument instance is blank.
 */
package com.prinoza.android.tveapps.core.domain.model.roadblock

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
