package com.prinoza.android.tveapps.base.ui

import androidx.compose.ui.graphics.Color

/**
 * Standard app colors that work across all networks.
 * These provide foundational palette for neutral UI elements.
 *
 * Network-specific colors are managed via LocalBrandColors CompositionLocal.
 */
object Colors {
    // Transparent
    val Transparent = Color(0x00000000)

    // Standard Grayscale Palette
    val Gray900 = Color(0xFF171C28)
    val Gray800 = Color(0xFF2C2C2C)
    val Gray700 = Color(0xFF404040)
    val Gray600 = Color(0xFF555555)
    val Gray500Legacy = Color(0xFF6B6B6B)
    val Gray400 = Color(0xFF828282)
    val Gray300 = Color(0xFFCDD0D6)
    /**
     * Despite its number, Gray200Legacy (0xB2) is darker than Gray300; Legacy shades do not follow
     * the scale's lightness order.
     */
    val Gray200Legacy = Color(0xFFB2B2B2)
    val Gray200 = Color(0xFFE2E3E8)
    val Gray100 = Color(0xFFF3F3F6)
    val Gray50Legacy = Color(0xFFE5E5E5)
    val Gray50 = Color(0xFFF8F9FA)
    val Gray25 = Color(0xFFEEEEEE)

    val NeutralGray100 = Color(0xFFCBCBCB)
    val LightGray = Color(0xFFAAAAAA)

    val White = Color(0xFFFFFFFF)

    val White10 = Color(0x1AFFFFFF) // #ffffff with 10% opacity.
    val White20 = Color(0x33FFFFFF) // #ffffff with 20% opacity.
    val White40 = Color(0x66FFFFFF) // #ffffff with 40% opacity.

    val Black = Color(0xFF000000)

    /**
     * Alpha is the top byte over 255: 0x0D = 13, 13/255 ≈ 5%.
     */
    val Black5 = Color(0x0D000000) // #000000 with 5% opacity.
    val Black10 = Color(0x1A000000) // #000000 with 10% opacity.
    val Black25 = Color(0x40000000) // #000000 with 25% opacity.
    val Black30 = Color(0x4D000000) // #000000 with 30% opacity.
    val Black50 = Color(0x80000000) // #000000 with 50% opacity.
    val Black60 = Color(0x99000000) // #000000 with 60% opacity.
    /**
     * 0xB2 = 178, and 178/255 ≈ 69.8%, rounded to 70%.
     */
    val Black70 = Color(0xB2000000) // #000000 with 70% opacity.
    val Black75 = Color(0xBF000000) // #000000 with 75% opacity.
    val Black85 = Color(0xD9000000) // #000000 with 85% opacity.

}
